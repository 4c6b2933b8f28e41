/*
 * Snaps a RecyclerView laid out by PagerGridLayoutManager to whole pages. A fling reaches onFling,
 * which needs a layout manager, an adapter and a speed above the PagerConfig threshold.
 * snapToTarget then asks findTargetSnapPosition for the first item of the neighbouring page and
 * starts a PagerSmoothScroller towards it. When scrolling settles, SnapHelper aligns the page
 * through findSnapView and calculateDistanceToFinalSnap. attachToRecyclerView must run first,
 * because onFling and createSnapScroller use the stored view.
 */
package com.ks.freecoupon.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Page snapping: a fling faster than the shared threshold in PagerConfig moves to the first item of
 * the next or previous page. Slower flings are not consumed.
 */
public class PagerSnapHelper extends SnapHelper {
    /**
     * Stored so onFling and createSnapScroller can reach the view, its layout manager and its
     * adapter.
     */
    private RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // super runs first so SnapHelper installs its fling and scroll listeners before the
        // reference is kept.
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    protected LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        // Returning null here makes snapToTarget give up, so the fling is not consumed.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new PagerSmoothScroller(recyclerView);
    }


    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        int position = layoutManager.getPosition(targetView);
        // Layout managers other than PagerGridLayoutManager keep this {0, 0}, which means no snap
        // movement.
        int[] out = new int[2];
        if (layoutManager instanceof PagerGridLayoutManager) {
            out = ((PagerGridLayoutManager) layoutManager).getSnapOffset(position);
        }
        return out;
    }

    /**
     * 查找当前滑动到页面的targetView
     *
     * @param layoutManager
     * @return
     */
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Only PagerGridLayoutManager can name a snap view; null tells SnapHelper there is nothing
        // to align.
        if (layoutManager instanceof PagerGridLayoutManager) {
            return ((PagerGridLayoutManager) layoutManager).findSnapView();
        }
        return null;
    }

    /**
     * 给定一个flingX/Y的速率，返回fling操作后应该到达的位置targetPosition
     *
     * @param layoutManager
     * @param velocityX
     * @param velocityY
     * @return
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
            // Horizontal is checked first, and only velocity along the axis the manager scrolls is
            // read. With a threshold of 1000: velocityX 1500 gives the next page's first position,
            // -1500 gives the previous page's, and 800 falls through to NO_POSITION.
            if (manager.canScrollHorizontally()) {
                if (velocityX > PagerConfig.getSnapThreshold()) {
                    return manager.findNextPageFirstPos();
                }
                if (velocityX < -PagerConfig.getSnapThreshold()) {
                    return manager.findPrePageFirstPos();
                }
            } else if (manager.canScrollVertically()) {
                if (velocityY > PagerConfig.getSnapThreshold()) {
                    return manager.findNextPageFirstPos();
                }
                if (velocityY < -PagerConfig.getSnapThreshold()) {
                    return manager.findPrePageFirstPos();
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * 设置fling速度达到多少才开始跳转到后一页，可根据手机设置
     *
     * @param snapThreshold
     */
    public void setSnapThreshold(int snapThreshold) {
        // Writes the static value in PagerConfig, shared by every helper.
        PagerConfig.setSnapThreshold(snapThreshold);
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        if (adapter == null) {
            return false;
        }
        // One threshold gates both axes. A fast fling on the cross axis still reaches
        // findTargetSnapPosition, which returns NO_POSITION, so snapToTarget returns false.
        int minFlingVelocity = PagerConfig.getSnapThreshold();
        return (Math.abs(velocityY) > minFlingVelocity
                || Math.abs(velocityX) > minFlingVelocity)
                && snapToTarget(layoutManager, velocityX, velocityY);
    }

    private boolean snapToTarget(@NonNull RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return false;
        }
        // Uses createSnapScroller above, so a PagerSmoothScroller is built and pages are timed by
        // PagerConfig.getMillisecondsPerInch.
        RecyclerView.SmoothScroller smoothScroller = createSnapScroller(layoutManager);
        if (smoothScroller == null) {
            return false;
        }
        // NO_POSITION means the fling was too slow along the scroll axis. Returning false lets
        // RecyclerView run its normal fling instead.
        int targetPosition = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (targetPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        smoothScroller.setTargetPosition(targetPosition);
        // startSmoothScroll hands the scroller to the layout manager. Once the target view is laid
        // out, PagerSmoothScroller.onTargetFound sets the final distance and time.
        layoutManager.startSmoothScroll(smoothScroller);
        return true;
    }
}
