/*
 * Connects the coupon screen's tab bar to a pager holding three child pages, in order Taobao,
 * JingDong and nearby shops. The constructor registers this presenter on the host fragment.
 * start() then reads the host's tab bar and pager, builds the pages and binds them through an
 * adapter. selectTab needs start() to have run first, since the tab bar is null until then.
 */
package com.ks.freecoupon.module.view.coupontabs;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ks.freecoupon.mvp.adapter.TabPagerAdapter;
import com.ks.freecoupon.mvp.contract.coupon.tabs.TabSwitcher;
import com.ks.freecoupon.module.view.coupon.fragment.CouponFragment;
import com.ks.freecoupon.module.view.coupon.fragment.JingDongCouponFragment;
import com.ks.freecoupon.module.view.coupon.fragment.NearShopFragment;
import com.ks.freecoupon.module.view.coupon.fragment.TaoBaoCouponFragment;

import lib.base.core.util.LogUtil;
import lib.base.core.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponTabPresenter implements TabSwitcher {
    private ViewPager viewPager;
    private List<Fragment> fragments;
    private CouponFragment couponFragment;
    private TabLayout tabLayout;
    private NearShopFragment nearShopFragment;
    private TaoBaoCouponFragment taoBaoFragment;
    private JingDongCouponFragment jingDongFragment;

    public CouponTabPresenter(CouponFragment couponFragment) {
        this.couponFragment = couponFragment;
        this.couponFragment.setPresenter(this);
    }

    private void initViews() {
        tabLayout = couponFragment.getTabLayout();
        viewPager = couponFragment.getViewPager();
        fragments = new ArrayList<>();
        nearShopFragment = new NearShopFragment();
        taoBaoFragment = new TaoBaoCouponFragment();
        jingDongFragment = new JingDongCouponFragment();
    }

    private void setupTabs() {
        //綁定三個Fragment
        fragments.add(taoBaoFragment);
        fragments.add(jingDongFragment);
        fragments.add(nearShopFragment);

        if (couponFragment.getActivity() != null) {
            //将Tab添加到適配器中,然后进行关联。
            TabPagerAdapter adapter = new TabPagerAdapter(couponFragment.getChildFragmentManager(), fragments);
            viewPager.setAdapter(adapter);
            // With three pages, a limit of two keeps both off-screen pages alive, so swiping never
            // rebuilds one.
            viewPager.setOffscreenPageLimit(2);
            // This creates one tab per adapter page, so tab positions match the list order above.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            LogUtil.error("页面错误");
            ToastUtil.show(couponFragment.getContext(), "页面错误");
        }
    }

    @Override
    public void selectTab(int position) {
        // The count stays zero when setup took the error branch, so calls are ignored then.
        // selectTab(1) picks JingDong; an out-of-range position yields null and is skipped.
        if (tabLayout.getTabCount() >= 3) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(position);
            if (tabAt != null) {
                tabAt.select();
            }
        }
    }

    @Override
    public void start() {
        // setupTabs fills the list and views created here, so this order is required.
        initViews();
        setupTabs();
    }
}
