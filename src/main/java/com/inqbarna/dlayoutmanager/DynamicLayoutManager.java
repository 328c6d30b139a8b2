/*
 * Lays out a RecyclerView as a vertical stack of cell ranges, keeping only the ranges that reach
 * into the visible area. onLayoutChildren rebuilds the stack from an anchor, the first adapter
 * position and top offset of the topmost range. scrollBy extends the stack at the edge being
 * scrolled into, shifts every child, drops ranges that left the viewport and stores the new
 * anchor. Each range is handled in two steps: layoutRange adds its views and, on first use,
 * measures them so the range can resolve its cells, then placeRange measures and positions every
 * view at those places.
 */
package com.inqbarna.dlayoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.inqbarna.dlayoutmanager.model.AdapterItem;
import com.inqbarna.dlayoutmanager.model.CellMapper;
import com.inqbarna.dlayoutmanager.model.CellRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Vertical layout manager that lays out the cells given by a {@link CellMapper}: each {@link CellRange} (a block)
 * takes the whole width, one below the other, and inside it each cell takes the place and size the range resolves
 * for it from the measures of the views.
 */
public class DynamicLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Source of the ranges. While it is null, layout removes every view and scrollToPosition does
     * nothing.
     */
    private CellMapper mMapper;

    /** Ranges laid out, from top to bottom */
    private final List<PlacedRange> mPlacedRanges = new ArrayList<>();

    /** First adapter position of the range at the top, and the top of that range below the top padding */
    private int mAnchorPosition;
    /**
     * For example, -40 means the top range starts 40 pixels above the top padding. Scrolling keeps
     * this value in step, so a relayout restores the same scroll position.
     */
    private int mAnchorOffset;

    private final Rect mInsets = new Rect();

    public DynamicLayoutManager(CellMapper mapper) {
        mMapper = mapper;
    }

    /**
     * Sets the cells to lay out, from the top
     */
    public void setMapper(CellMapper mapper) {
        // The anchor is reset so the new cells are shown from their first range, not at the old
        // scroll offset.
        mMapper = mapper;
        mAnchorPosition = 0;
        mAnchorOffset = 0;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // RecyclerView replaces any other kind of params through generateLayoutParams, so the
        // casts to LayoutParams in layoutRange and layoutCell hold for every child.
        return lp instanceof LayoutParams;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void scrollToPosition(int position) {
        if (mMapper == null) {
            return;
        }
        // Any position inside a range scrolls to the start of that range. For example, position 7
        // in a range covering 5 to 9 puts 5 at the top padding; a position in no range is ignored.
        CellRange range = mMapper.rangeContaining(position);
        if (range != null) {
            mAnchorPosition = range.firstAdapterPos();
            mAnchorOffset = 0;
            requestLayout();
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        mPlacedRanges.clear();
        if (mMapper == null || state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }

        detachAndScrapAttachedViews(recycler);

        CellRange range = mMapper.rangeContaining(mAnchorPosition);
        // The stored anchor is dropped when its range no longer exists or now reaches past the
        // item count, e.g. a range from 8 to 11 after the adapter shrank to 10 items. Layout then
        // restarts from the first range with no offset.
        if (range == null || range.lastAdapterPos() >= state.getItemCount()) {
            range = mMapper.rangeContaining(0);
            mAnchorOffset = 0;
        }
        // If even the first range cannot be laid out, nothing is placed, and scrolling then
        // returns 0 because the placed list is empty.
        if (range == null || range.lastAdapterPos() >= state.getItemCount()) {
            return;
        }
        mAnchorPosition = range.firstAdapterPos();

        int top = getPaddingTop() + mAnchorOffset;
        int limit = getHeight() - getPaddingBottom();
        // Ranges are stacked downward until one reaches the bottom limit or the data runs out; the
        // last range may extend past the bottom.
        while (range != null && top < limit) {
            List<View> views = layoutRange(range, recycler, getChildCount());
            // Built after layoutRange, so the height it caches is the one just resolved for the
            // range.
            PlacedRange placed = new PlacedRange(range, top);
            placeRange(placed, views);
            mPlacedRanges.add(placed);
            top = placed.bottom();
            range = nextRange(range, state);
        }

        // Content may have shrunk above the bottom: bring it down as far as there is some above
        int gap = limit - top;
        // For example, if the list ends at 800 in a 1000-pixel viewport, scrollBy(-200) adds
        // ranges above and moves everything down. It moves no further than the point where the
        // first range reaches the top padding.
        if (gap > 0) {
            scrollBy(-gap, recycler, state);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (mPlacedRanges.isEmpty() || dy == 0) {
            return 0;
        }
        return scrollBy(dy, recycler, state);
    }

    /**
     * Lays out the ranges the scroll uncovers before moving, so the distance can be clamped to the
     * content actually there. Returns the distance moved, with the sign of dy.
     */
    private int scrollBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        final int limitTop = getPaddingTop();
        final int limitBottom = getHeight() - getPaddingBottom();

        if (dy > 0) {
            PlacedRange last = mPlacedRanges.get(mPlacedRanges.size() - 1);
            while (last.bottom() - dy < limitBottom) {
                CellRange next = nextRange(last.range, state);
                if (next == null) {
                    break;
                }
                List<View> views = layoutRange(next, recycler, getChildCount());
                PlacedRange placed = new PlacedRange(next, last.bottom());
                placeRange(placed, views);
                mPlacedRanges.add(placed);
                last = placed;
            }
            // Clamps to what is left below the limit. For example, with the last bottom at 1100, a
            // limit of 1000 and dy of 150, it moves only 100; content already ending above the
            // limit gives 0.
            dy = Math.min(dy, Math.max(0, last.bottom() - limitBottom));
        } else {
            PlacedRange first = mPlacedRanges.get(0);
            while (first.top - dy > limitTop) {
                CellRange previous = first.range.hasNext(CellRange.BACKWARD) ? first.range.next(CellRange.BACKWARD) : null;
                if (previous == null) {
                    break;
                }
                // Inserted at child index 0, so the views of the range above come before those
                // already attached.
                List<View> views = layoutRange(previous, recycler, 0);
                // The top is computed after layoutRange, because only then has the range resolved
                // the height it is stacked by.
                PlacedRange placed = new PlacedRange(previous, first.top - previous.getHeight());
                placeRange(placed, views);
                mPlacedRanges.add(0, placed);
                first = placed;
            }
            // The mirror clamp at the top: with the first top at -30, a limit of 0 and dy of -50,
            // it moves only 30.
            dy = Math.max(dy, Math.min(0, first.top - limitTop));
        }

        offsetChildrenVertical(-dy);
        for (PlacedRange placed : mPlacedRanges) {
            placed.top -= dy;
        }
        recycleHidden(recycler, limitTop, limitBottom);

        PlacedRange first = mPlacedRanges.get(0);
        // The anchor follows the top range, so a later onLayoutChildren rebuilds the same view.
        mAnchorPosition = first.firstPos;
        mAnchorOffset = first.top - limitTop;
        return dy;
    }

    /**
     * Returns null at the end of the mapper. It also returns null for a range whose last position
     * the adapter does not have, so that range is not laid out.
     */
    private CellRange nextRange(CellRange range, RecyclerView.State state) {
        if (!range.hasNext(CellRange.FORWARD)) {
            return null;
        }
        CellRange next = range.next(CellRange.FORWARD);
        if (next == null || next.lastAdapterPos() >= state.getItemCount()) {
            return null;
        }
        return next;
    }

    /**
     * Removes the ranges left out of sight, keeping at least one
     */
    private void recycleHidden(RecyclerView.Recycler recycler, int limitTop, int limitBottom) {
        // A range leaves at the top when its bottom is at or above the top limit, e.g. a bottom of
        // 0 with a limit of 0. Keeping at least one range leaves scrollBy and the anchor update a
        // first and a last range to read.
        while (mPlacedRanges.size() > 1 && mPlacedRanges.get(0).bottom() <= limitTop) {
            recycleRange(mPlacedRanges.remove(0), recycler);
        }
        while (mPlacedRanges.size() > 1 && mPlacedRanges.get(mPlacedRanges.size() - 1).top >= limitBottom) {
            recycleRange(mPlacedRanges.remove(mPlacedRanges.size() - 1), recycler);
        }
    }

    private void recycleRange(PlacedRange placed, RecyclerView.Recycler recycler) {
        // Walks the children from the end, because each removal shifts the indices of those after
        // it. Views are matched to the range by adapter position.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int position = getPosition(child);
            if (position >= placed.firstPos && position <= placed.lastPos) {
                removeAndRecycleView(child, recycler);
            }
        }
    }

    /**
     * Adds the views of the range's cells, in order from the given child index, and resolves the range's
     * dimensions from their measures if it has none yet
     *
     * @return the views, in the order of the range's cells
     */
    private List<View> layoutRange(CellRange range, RecyclerView.Recycler recycler, int childIndex) {
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Only a range without resolved dimensions has its views measured here; a range that
        // already has them reuses them.
        final boolean measure = !range.hasResolvedDimensions();
        List<View> views = new ArrayList<>(range.numItems());

        Iterator<AdapterItem> items = range.iterator(CellRange.FORWARD);
        while (items.hasNext()) {
            AdapterItem item = items.next();
            View view = recycler.getViewForPosition(item.getAdapterPosition());
            // childIndex rises with each view, so the range's views stay contiguous and in cell
            // order wherever they are inserted.
            addView(view, childIndex++);
            views.add(view);

            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            lp.mRange = range;
            if (measure) {
                calculateItemDecorationsForChild(view, mInsets);
                int preferedWidth = item.getPreferedWidth(width, 0, lp, mInsets);
                int preferedHeight = item.getPreferedHeight(width, 0, lp, mInsets);
                view.measure(View.MeasureSpec.makeMeasureSpec(preferedWidth, View.MeasureSpec.EXACTLY),
                        preferedHeight == ViewGroup.LayoutParams.WRAP_CONTENT
                                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                : View.MeasureSpec.makeMeasureSpec(preferedHeight, View.MeasureSpec.EXACTLY));
                // The recorded size includes margins and decoration insets, e.g. a view 200 pixels
                // high with 8-pixel top and bottom margins records 216.
                item.addDimensions(
                        view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + mInsets.left + mInsets.right,
                        view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + mInsets.top + mInsets.bottom);
            }
        }

        if (measure) {
            range.resolveDimensions(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
        return views;
    }

    /**
     * Lays out the views of a range's cells at the places and sizes the range resolved for them
     */
    private void placeRange(PlacedRange placed, List<View> views) {
        // Views and cells are paired by order: both this iterator and the list from layoutRange
        // follow the range forward.
        Iterator<AdapterItem> items = placed.range.iterator(CellRange.FORWARD);
        for (View view : views) {
            layoutCell(items.next(), view, placed.top);
        }
    }

    private void layoutCell(AdapterItem item, View view, int rangeTop) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        item.setupTargetDimensions(lp);
        calculateItemDecorationsForChild(view, mInsets);
        // lp.width and lp.height, set by setupTargetDimensions, include the decoration insets. For
        // example, a width of 300 with 8-pixel side insets is measured as 284, and never below 0.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(Math.max(0, lp.width - mInsets.left - mInsets.right), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(0, lp.height - mInsets.top - mInsets.bottom), View.MeasureSpec.EXACTLY));

        int left = getPaddingLeft() + item.getX();
        int top = rangeTop + item.getY();
        layoutDecoratedWithMargins(view, left, top,
                left + lp.width + lp.leftMargin + lp.rightMargin,
                top + lp.height + lp.topMargin + lp.bottomMargin);
    }

    /**
     * A range laid out, and where
     */
    private static class PlacedRange {
        final CellRange range;
        final int firstPos;
        final int lastPos;
        final int height;
        /**
         * The only mutable field: scrolling shifts it, while positions and height are fixed when
         * the range is placed.
         */
        int top;

        PlacedRange(CellRange range, int top) {
            this.range = range;
            this.firstPos = range.firstAdapterPos();
            this.lastPos = range.lastAdapterPos();
            this.height = range.getHeight();
            this.top = top;
        }

        int bottom() {
            return top + height;
        }
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {

        /**
         * Set in layoutRange; null for a view this manager has not yet laid out.
         */
        private CellRange mRange;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /**
         * Makes the range holding this view measure its cells again on the next layout, for a view whose
         * size changes
         */
        public void resetRange() {
            if (mRange != null) {
                mRange.clearCaches();
            }
        }
    }
}
