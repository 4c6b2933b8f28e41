// Stand-in for the in-house library's activity binder (lib.base.core.ActivityBinder). Its one
// caller, com.ks.freecoupon.BaseActivity, calls it before any content view is set, and no activity
// of the app has generated view bindings, so there is nothing for it to bind.
package lib.base.core;

import android.app.Activity;

public final class ActivityBinder {
    private ActivityBinder() {
    }

    public static void bind(Activity activity, Class<?> cls) {
    }
}
