package com.ks.freecoupon.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for a list that also takes a click on a view of the list; the click does
 * nothing unless a subclass overrides it.
 */
public class RecyclerOnScrollListener extends RecyclerView.OnScrollListener implements ViewClickListener {

    @Override
    public void onViewClick(View view) {
    }
}
