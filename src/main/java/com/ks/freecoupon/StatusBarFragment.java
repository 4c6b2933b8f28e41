/*
 * Base fragment that, on API 23 and above and once attached, makes the host activity's status bar
 * transparent, lets content draw behind it and sets dark icons in onCreate. setLightStatusBar
 * later switches the icons between dark and light, and also adds LAYOUT_STABLE.
 */
package com.ks.freecoupon;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import lib.base.core.ui.BaseAppFragment;

/**
 * <pre>
 *      desc   : 状态栏碎片
 * </pre>
 */
public class StatusBarFragment extends BaseAppFragment {

    /**
     * Left empty, so nothing runs here unless a subclass overrides it.
     */
    @Override
    protected void init() {
    }

    /**
     * 设置状态栏是否亮色
     */
    public void setLightStatusBar(boolean isLightMode) {
        // The light status bar flag needs API 23, so older versions change nothing, and neither
        // does a fragment with no activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() != null) {
                if (isLightMode) {
                    // isLightMode true adds LIGHT_STATUS_BAR, which draws dark icons for a light
                    // background; false gives light icons.
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                } else {
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() != null) {
                // The same dark-icon setup as setLightStatusBar(true), but without LAYOUT_STABLE.
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }
}
