/*
 * Smooth scroller for page snapping. Its speed comes from PagerConfig, and its distance comes from
 * the pager grid layout's snap offset for the target view.
 */
package com.ks.freecoupon.utils;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class PagerSmoothScroller extends LinearSmoothScroller {

    private final RecyclerView recyclerView;

    public PagerSmoothScroller(@NonNull RecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
    }

    //速度
    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel is the configured milliseconds per inch divided by screen
        // density. With the default 60 on a 480 dpi screen that is 0.125 ms per pixel, so a
        // 1080-pixel page takes about 135 ms.
        return PagerConfig.getMillisecondsPerInch() / displayMetrics.densityDpi;
    }

    // 找到目标View后，按其所在页的偏移量设置滑动距离和时间
    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // For other layout managers the action is left as it was, because the LinearSmoothScroller
        // behaviour this method replaces is not called.
        if (layoutManager instanceof PagerGridLayoutManager) {
            int[] snapDistances =
                    ((PagerGridLayoutManager) layoutManager).getSnapOffset(recyclerView.getChildAdapterPosition(targetView));

            int dx = snapDistances[0];
            int dy = snapDistances[1];

            //根据距离算时间
            final int time = calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)));

            // The time comes from the larger of the two offsets. A zero offset gives zero time,
            // and the action is left untouched because the view is already in place.
            if (time > 0) {
                //更新下一个位置移动的距离和时间
                action.update(dx, dy, time, mDecelerateInterpolator);
            }
        }
    }

}
