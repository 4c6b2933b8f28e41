/*
 * Supplies the coupon page's tab fragments in list order and titles them from a fixed three-name
 * array.
 */
package com.ks.freecoupon.mvp.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 券页的Tab适配器，标题按淘宝、京东、附近的顺序
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Titles are indexed by position, so the fragment list may hold at most three entries; a
     * fourth would make getPageTitle throw.
     */
    private static final String[] TITLES = {"淘宝", "京东", "附近"};
    private final List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behaviour, only the visible fragment is resumed and the others stay at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
