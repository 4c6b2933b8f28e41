/*
 * Shows short text toasts through Android's Toast. A new toast is built from the application
 * context whenever a context is given, and it is softly cached for calls made with a null context.
 * When no toast is available, the message is logged instead.
 */
package com.ks.freecoupon.ad.ttad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.lang.ref.SoftReference;

public final class TToast {

    private static SoftReference<Toast> cachedToast;

    @SuppressLint("ShowToast")
    private static Toast obtainToast(Context context) {


        Toast toast = null;

        // A null context reuses the cached toast, which may already have been collected or cleared
        // by reset, leaving null.
        if (context == null) {

            if (cachedToast != null) {
                toast = cachedToast.get();
            }

        } else {

            Context appContext = context.getApplicationContext();

            toast = Toast.makeText(appContext, "", Toast.LENGTH_SHORT);

            cachedToast = new SoftReference<Toast>(toast);
        }
        return toast;
    }

    public static void reset() {
        cachedToast = null;
    }

    public static void show(Context context, String msg) {

        showWithDuration(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showWithDuration(Context context, String msg, int duration) {

        Toast toast = obtainToast(context);

        if (toast != null) {
            toast.setDuration(duration);
            toast.setText(String.valueOf(msg));
            toast.show();
        } else {
            Log.i("TToast", "toast msg: " + msg);
        }
    }
}
