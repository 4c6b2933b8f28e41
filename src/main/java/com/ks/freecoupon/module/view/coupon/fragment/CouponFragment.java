/*
 * Inflates the coupon page and hands its TabLayout and ViewPager to CouponTabPresenter, which
 * fills the tabs. The presenter reaches back through the getters. presenter is set only through
 * setPresenter, so start() below depends on the CouponTabPresenter constructor having called it.
 */
package com.ks.freecoupon.module.view.coupon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ks.freecoupon.R;
import com.ks.freecoupon.module.view.coupontabs.CouponTabPresenter;
import com.ks.freecoupon.mvp.contract.coupon.tabs.TabSwitcher;

/**
 * 券页：淘宝、京东、附近三个Tab
 */
public class CouponFragment extends Fragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabSwitcher presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.tl_coupon);
        viewPager = view.findViewById(R.id.vp_coupon);
        new CouponTabPresenter(this);
        // Runs after the views are looked up, so the presenter finds them through getTabLayout and
        // getViewPager.
        presenter.start();
    }

    public void setPresenter(TabSwitcher presenter) {
        this.presenter = presenter;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }
}
