/*
 * Keeps one scroll offset along its axis and rebuilds the visible children from it on every layout
 * and scroll. onLayoutChildren and scrollBy clamp that offset to the range from 0 to (pageCount -
 * 1) * pageLength and then call fill, which lays out every item of the at most two pages the
 * viewport overlaps, each sized to one grid cell. pageStart turns a position into its page's
 * offset, which getSnapOffset, computeScrollVectorForPosition and scrollToPosition use;
 * findSnapView and the next and previous page lookups give the snap helpers the first position of
 * a page.
 */
package com.ks.freecoupon.utils;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays items out in pages of rows x columns, the pages side by side (HORIZONTAL) or one under the
 * other (VERTICAL). PagerSnapHelper and PagerSmoothScroller snap its scrolling to page starts.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int rows;
    private final int columns;
    private final int orientation;
    /**
     * Items per page: position p is on page p / pageSize, in cell p % pageSize.
     */
    private final int pageSize;
    /**
     * Pixels scrolled from the first page's start. Only the offset on the scrolling axis moves;
     * pageStart and onLayoutChildren keep the other at 0.
     */
    private int offsetX;
    private int offsetY;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
        this.pageSize = rows * columns;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Ceiling division: 13 items at 3 x 4 = 12 per page give 2 pages.
     */
    private int pageCount() {
        return (getItemCount() + pageSize - 1) / pageSize;
    }

    /** Scroll length of one page along the scrolling axis. */
    private int pageLength() {
        return orientation == HORIZONTAL ? pageWidth() : pageHeight();
    }

    private int offset() {
        return orientation == HORIZONTAL ? offsetX : offsetY;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Covers an empty list and a view not yet measured; it also keeps fill from dividing by a
        // zero pageLength.
        if (getItemCount() == 0 || pageLength() <= 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // Re-clamps after the data or the size changed: 2 pages of 1080 px allow an offset of at
        // most 1080, and if only one page is left, the offset falls to 0.
        int max = Math.max(0, (pageCount() - 1) * pageLength());
        offsetX = Math.min(offsetX, orientation == HORIZONTAL ? max : 0);
        offsetY = Math.min(offsetY, orientation == VERTICAL ? max : 0);
        fill(recycler);
    }

    /** Lays out the items of the pages that the current offset shows. */
    private void fill(RecyclerView.Recycler recycler) {
        // Every child goes to scrap first, so positions still on screen get their views back from
        // scrap below, and the rest are recycled afterwards.
        detachAndScrapAttachedViews(recycler);
        // Integer division, so any leftover pixels stay empty at the right and bottom of each
        // page.
        int itemWidth = pageWidth() / columns;
        int itemHeight = pageHeight() / rows;
        int firstPage = offset() / pageLength();
        // With an offset of 540 and a page length of 1080, firstPage is 0 and lastPage is 1, so
        // both partly visible pages are laid out; at an offset of exactly 1080, only page 1 is.
        int lastPage = Math.min(pageCount() - 1, (offset() + pageLength() - 1) / pageLength());
        // The last page may be only partly filled, so the loop stops at the item count.
        int end = Math.min(getItemCount(), (lastPage + 1) * pageSize);
        for (int i = firstPage * pageSize; i < end; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            int[] start = pageStart(i);
            int inPage = i % pageSize;
            // The column is inPage % columns and the row is inPage / columns. With 3 x 4 pages,
            // position 13 is on page 1 in cell 1, so it sits one page width plus one cell to the
            // right, minus offsetX.
            int left = getPaddingLeft() + start[0] - offsetX + inPage % columns * itemWidth;
            int top = getPaddingTop() + start[1] - offsetY + inPage / columns * itemHeight;
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        }
        // Scrap left after the loop belongs to pages now off screen; iterating over a copy keeps
        // removeAndRecycleView from changing the list being looped over.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    /** {x, y} scroll offset at which the page holding position starts. */
    private int[] pageStart(int position) {
        int page = position / pageSize;
        return orientation == HORIZONTAL ? new int[]{page * pageWidth(), 0} : new int[]{0, page * pageHeight()};
    }

    /**
     * Returns the pixels actually moved, so RecyclerView knows the rest went unused: at an offset
     * of 1000 with a maximum of 1080, a delta of 200 moves only 80.
     */
    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int max = Math.max(0, (pageCount() - 1) * pageLength());
        int target = Math.max(0, Math.min(max, offset() + delta));
        int consumed = target - offset();
        if (orientation == HORIZONTAL) {
            offsetX = target;
        } else {
            offsetY = target;
        }
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int[] start = pageStart(targetPosition);
        // The smooth scroller needs only the direction: -1, 0 or 1 on each axis, towards the
        // target's page.
        return new PointF(Integer.signum(start[0] - offsetX), Integer.signum(start[1] - offsetY));
    }

    /** {dx, dy} from the current offset to the start of position's page. */
    public int[] getSnapOffset(int position) {
        int[] start = pageStart(position);
        return new int[]{start[0] - offsetX, start[1] - offsetY};
    }

    /** The first item of the page nearest to the current offset. */
    public View findSnapView() {
        if (pageLength() <= 0) {
            return null;
        }
        // Rounds to the nearest page: with a page length of 1080, offsets up to 1619 give page 1,
        // and 1620 gives page 2.
        int page = (offset() + pageLength() / 2) / pageLength();
        // findViewByPosition returns null when that position has no laid-out child.
        return findViewByPosition(Math.min(page * pageSize, getItemCount() - 1));
    }

    public int findNextPageFirstPos() {
        // The page after the one the offset starts in, capped at the last page: an offset of 540
        // gives page 1, and on the last page the result stays there.
        int page = Math.min(pageCount() - 1, offset() / pageLength() + 1);
        // max(0, ...) covers an empty list, where pageCount() - 1 is -1.
        return Math.max(0, page) * pageSize;
    }

    public int findPrePageFirstPos() {
        // Rounds the offset up to a whole page, then steps back one: offsets 540 and 1080 give
        // page 0, and 1081 gives page 1.
        int page = (offset() + pageLength() - 1) / pageLength() - 1;
        return Math.max(0, page) * pageSize;
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps without animation to the start of the position's page, not to the item itself; the
        // next layout clamps the offset and fills.
        int[] start = pageStart(position);
        offsetX = start[0];
        offsetY = start[1];
        requestLayout();
    }
}
