/*
 * Declares the views of the fragment_mine profile screen and its two variables, user and
 * showLogin. Both setters are abstract, so storing a value and updating the layout fall to the
 * subclass; the getters just return mUser and mShowLogin. The member and check accessors route
 * through setUser and setShowLogin and read the same two fields, so a value set under one name is
 * seen under the other. Instances come from inflate or bind, and every view field is assigned once
 * by the protected constructor.
 */
package com.ks.freecoupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ks.freecoupon.R;
import com.ks.freecoupon.module.bean.User;

/**
 * Base binding for fragment_mine. Variables user (id 3; MineFragment calls it member) and showLogin
 * (id 2; MineFragment calls it check, set while nobody is signed in, which shows loginLayout).
 * The row views carry the names MineFragment uses.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once by the constructor, in the same order as its
     * parameter list.
     */
    @NonNull public final LinearLayout afterLogin;
    @NonNull public final LinearLayout loginLayout;
    @NonNull public final ImageView ivAbout;
    @NonNull public final ImageView avatarImage;
    @NonNull public final ImageView ivConnectUs;
    @NonNull public final ImageView ivExchange;
    @NonNull public final ImageView ivFeedback;
    @NonNull public final ImageView ivLogout;
    @NonNull public final ImageView ivPrivate;
    @NonNull public final ImageView ivSet;
    @NonNull public final ImageView ivTest;
    @NonNull public final ImageView ivUpdate;
    @NonNull public final ImageView ivWenhao;
    @NonNull public final LinearLayout rlDiscountCoupon;
    @NonNull public final LinearLayout llIntegral;
    @NonNull public final LinearLayout llTest;
    @NonNull public final RelativeLayout rlAbout;
    @NonNull public final RelativeLayout rlLinkUs;
    @NonNull public final RelativeLayout rlPerson;
    @NonNull public final RelativeLayout rlUserP;
    @NonNull public final RelativeLayout rlSharePro;
    @NonNull public final RelativeLayout rlFeedBack;
    @NonNull public final RelativeLayout btnLogout;
    @NonNull public final RelativeLayout rlUserPrivate;
    @NonNull public final RelativeLayout rlSet;
    @NonNull public final RelativeLayout rlScoreShop;
    @NonNull public final SwipeRefreshLayout refresh;
    @NonNull public final TextView tv1zhibi;
    @NonNull public final TextView tv2jifen;
    @NonNull public final TextView tvSignIn;
    @NonNull public final TextView tvMyIntegral;
    @NonNull public final TextView tvMyllTest;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvRegister;
    @NonNull public final TextView tvZhiou;
    @NonNull public final View viewLine;

    @Bindable
    protected User mUser;

    /**
     * A boxed Boolean, so besides true and false it may be null, which is also its value before
     * any set.
     */
    @Bindable
    protected Boolean mShowLogin;

    /**
     * Thirty-six views arrive in a fixed order that the subclass must match; swapping two
     * parameters of the same type compiles but wires the wrong view to a field.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout afterLogin, LinearLayout loginLayout, ImageView ivAbout, ImageView avatarImage,
            ImageView ivConnectUs, ImageView ivExchange, ImageView ivFeedback, ImageView ivLogout,
            ImageView ivPrivate, ImageView ivSet, ImageView ivTest, ImageView ivUpdate, ImageView ivWenhao,
            LinearLayout rlDiscountCoupon, LinearLayout llIntegral, LinearLayout llTest, RelativeLayout rlAbout,
            RelativeLayout rlLinkUs, RelativeLayout rlPerson, RelativeLayout rlUserP, RelativeLayout rlSharePro,
            RelativeLayout rlFeedBack, RelativeLayout btnLogout, RelativeLayout rlUserPrivate, RelativeLayout rlSet,
            RelativeLayout rlScoreShop, SwipeRefreshLayout refresh, TextView tv1zhibi, TextView tv2jifen,
            TextView tvSignIn, TextView tvMyIntegral, TextView tvMyllTest, TextView tvName, TextView tvRegister,
            TextView tvZhiou, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afterLogin = afterLogin;
        this.loginLayout = loginLayout;
        this.ivAbout = ivAbout;
        this.avatarImage = avatarImage;
        this.ivConnectUs = ivConnectUs;
        this.ivExchange = ivExchange;
        this.ivFeedback = ivFeedback;
        this.ivLogout = ivLogout;
        this.ivPrivate = ivPrivate;
        this.ivSet = ivSet;
        this.ivTest = ivTest;
        this.ivUpdate = ivUpdate;
        this.ivWenhao = ivWenhao;
        this.rlDiscountCoupon = rlDiscountCoupon;
        this.llIntegral = llIntegral;
        this.llTest = llTest;
        this.rlAbout = rlAbout;
        this.rlLinkUs = rlLinkUs;
        this.rlPerson = rlPerson;
        this.rlUserP = rlUserP;
        this.rlSharePro = rlSharePro;
        this.rlFeedBack = rlFeedBack;
        this.btnLogout = btnLogout;
        this.rlUserPrivate = rlUserPrivate;
        this.rlSet = rlSet;
        this.rlScoreShop = rlScoreShop;
        this.refresh = refresh;
        this.tv1zhibi = tv1zhibi;
        this.tv2jifen = tv2jifen;
        this.tvSignIn = tvSignIn;
        this.tvMyIntegral = tvMyIntegral;
        this.tvMyllTest = tvMyllTest;
        this.tvName = tvName;
        this.tvRegister = tvRegister;
        this.tvZhiou = tvZhiou;
        this.viewLine = viewLine;
    }

    /**
     * Abstract, so what a new user changes on screen is decided by the subclass.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Abstract like setUser; the Boolean may be null.
     */
    public abstract void setShowLogin(@Nullable Boolean showLogin);

    @Nullable
    public Boolean getShowLogin() {
        return mShowLogin;
    }

    /**
     * Alias that forwards to setUser, so the same subclass logic runs for both names.
     */
    public void setMember(@Nullable User member) {
        setUser(member);
    }

    @Nullable
    public User getMember() {
        // Reads mUser, the same field getUser returns.
        return mUser;
    }

    /**
     * Alias that passes the value, null included, straight to setShowLogin.
     */
    public void setCheck(@Nullable Boolean check) {
        setShowLogin(check);
    }

    @Nullable
    public Boolean getCheck() {
        // Reads mShowLogin, the same field getShowLogin returns.
        return mShowLogin;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentMineBinding) inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, for callers that add the root themselves.
        return inflate(inflater, null, false);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        // Wraps an existing fragment_mine view rather than inflating a new one.
        return (FragmentMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
    }
}
