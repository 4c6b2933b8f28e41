package com.ks.freecoupon.mvp.contract.entity;

/**
 * The delivery address form (AddressActivity) and its presenter.
 */
public interface AddressContract {
    interface View {
        void setPresenter(Presenter presenter);
    }

    interface Presenter {
        void start();

        void onDestroy();
    }
}
