/*
 * Derives a height from the screen width for a 16:9 frame; a width of 1080 px gives 1080 * 9 / 16
 * = 607, with the fraction truncated.
 */
package com.ks.freecoupon.utils;

import android.app.Activity;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {

    /**
     * 按屏幕宽度铺满的16:9视频的高度
     */
    public static int getVideoHeight(Activity activity) {
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        return widthPixels * 9 / 16;
    }
}
