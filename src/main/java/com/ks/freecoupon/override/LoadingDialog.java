package com.ks.freecoupon.override;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import lib.base.core.ActivityStack;

/**
 * BaseActivity's loading dialog. It is created without a Context and takes its window from the
 * activity on top of ActivityStack when first shown.
 */
public class LoadingDialog {
    private Dialog dialog;

    public static LoadingDialog create() {
        return new LoadingDialog();
    }

    public void show() {
        if (dialog == null) {
            Activity activity = ActivityStack.getInstance().currentActivity();
            dialog = new Dialog(activity);
            dialog.setContentView(new ProgressBar(activity));
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
