// Stand-in for the in-house library's toasts (lib.base.core.util.ToastUtil).
package lib.base.core.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import lib.base.core.ActivityStack;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Without a Context: shown with the application of the activity on top of ActivityStack. */
    public static void showToast(String msg) {
        Activity current = ActivityStack.getInstance().currentActivity();
        if (current != null) {
            show(current.getApplicationContext(), msg);
        }
    }
}
