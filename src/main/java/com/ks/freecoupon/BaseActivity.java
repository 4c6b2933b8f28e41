/*
 * Base activity that, in onCreate, binds itself through ActivityBinder, registers on the
 * ActivityStack and creates a loading dialog, which onDestroy dismisses if it is showing.
 * Subclasses call showLoadingDialog and dismissLoadingDialog around slow work, and
 * setStatusBarStyle to choose a transparent or white status bar on API 23 and up.
 */
package com.ks.freecoupon;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ks.freecoupon.override.LoadingDialog;

import lib.base.core.ActivityBinder;
import lib.base.core.ActivityStack;
import lib.base.core.ui.BaseAppActivity;

/**
 * <pre>
 *     @desc   :基础 activity
 * </pre>
 */
public class BaseActivity extends BaseAppActivity {
    /**
     * Created in onCreate, so showLoadingDialog must not be called before then.
     */
    private LoadingDialog loadingDialog;

    /**
     * 隐藏加载对话框
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBinder.bind(this, getClass());
        ActivityStack.getInstance().addActivity(this);
        loadingDialog = LoadingDialog.create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
    }

    public void setStatusBarStyle(boolean transparent, boolean darkIcons) {
        if (transparent) {
            // The light status bar flag needs API 23, so older versions return with the window
            // untouched.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;

            }
            // 透明状态栏，按需使用深色图标
            if (darkIcons) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            return;
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            // setSystemUiVisibility replaces all flags, so this drops any LAYOUT_FULLSCREEN set
            // earlier; the bar becomes opaque white with dark icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 显示加载对话框
     */
    public void showLoadingDialog() {
        // The check is on the top activity of the ActivityStack, which is not necessarily this
        // one; the dialog shows only if that activity is not finishing.
        if (!ActivityStack.getInstance().currentActivity().isFinishing()) {
            loadingDialog.show();
        }
    }
}
