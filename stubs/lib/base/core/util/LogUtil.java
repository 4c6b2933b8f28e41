// Stand-in for the in-house library's logger (lib.base.core.util.LogUtil).
package lib.base.core.util;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "FreeCoupon";

    private LogUtil() {
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
