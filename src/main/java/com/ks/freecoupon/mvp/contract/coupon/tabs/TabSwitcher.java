/*
 * Selects a coupon tab by position and starts the switcher.
 */
package com.ks.freecoupon.mvp.contract.coupon.tabs;

/**
 * 券页的Tab切换
 */
public interface TabSwitcher {
    void selectTab(int position);

    void start();
}
