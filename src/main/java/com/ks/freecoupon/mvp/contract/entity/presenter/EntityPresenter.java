/*
 * Detail-screen presenter contract with start, onDestroy and buy.
 */
package com.ks.freecoupon.mvp.contract.entity.presenter;

/**
 * 实物详情P层
 */
public interface EntityPresenter {
    void start();

    void onDestroy();

    void buy();
}
