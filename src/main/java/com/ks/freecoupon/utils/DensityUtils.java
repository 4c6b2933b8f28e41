package com.ks.freecoupon.utils;

import android.content.res.Resources;

/**
 * dp to px with the screen's density, for callers that have no Context at hand.
 */
public class DensityUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
