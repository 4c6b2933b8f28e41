package com.ks.freecoupon.mvp.base.personinfo.contract;

import android.content.Intent;
import android.view.View;

import com.ks.freecoupon.module.bean.User;

/**
 * Presenter of the personal info screen: row clicks, results of the screens it opens, avatar.
 */
public interface PersonInfoContract extends View.OnClickListener {
    void start();

    void updateAvatar(User user);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
