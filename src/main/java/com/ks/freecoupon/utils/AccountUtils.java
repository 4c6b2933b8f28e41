package com.ks.freecoupon.utils;

import android.app.Activity;
import android.content.Context;

import com.ks.freecoupon.module.bean.User;
import com.ks.freecoupon.module.view.account.activity.LoginActivity;

/**
 * The stored login: CacheStore "token" and "isLogin", read all over the app.
 */
public class AccountUtils {

    public static void login(Context context) {
        LoginActivity.start(context);
    }

    public static void saveLogin(Context context, String token) {
        CacheStore.putValue(context, "token", token);
        CacheStore.putValue(context, "isLogin", true);
    }

    /**
     * Clears the stored login and the user, and closes the screen that asked.
     */
    public static void logout(Activity activity) {
        CacheStore.removeValue(activity, "token");
        CacheStore.putValue(activity, "isLogin", false);
        User.mInstance = null;
        activity.finish();
    }
}
