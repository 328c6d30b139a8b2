/*
 * Lays out children left to right in rows, wrapping to a new row when the next child plus its
 * margins would pass the available width. An optional row cap is read from XML. onMeasure measures
 * each visible child unconstrained, records each row's height in rowHeigths, and sizes the panel
 * to the widest row plus the summed heights. onLayout walks the children in the same order, using
 * those stored heights to place each row and centring each child vertically in it. onLayout
 * therefore depends on the latest onMeasure, and children past the cap are given an empty frame.
 */
package com.inqbarna.commonwidgets.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.inqbarna.commonwidgets.R;

public class FlowPanel extends ViewGroup {
    private Rect mTmpContainerRect = new Rect();
    private Rect mTmpChildRect = new Rect();
    /**
     * Maps each row index to its tallest child's height including vertical margins; filled by
     * onMeasure and read by onLayout.
     */
    private SparseIntArray rowHeigths = new SparseIntArray();
    /**
     * Any value below 1, including the default -1, means no row limit.
     */
    private int maxRows = -1;
    private int actualRows;

    public FlowPanel(Context context) {
        this(context, null, 0);
    }

    public FlowPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (null != attrs) {
            // Read data from styleable
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FlowPanel, 0, 0);
            maxRows = array.getInteger(R.styleable.FlowPanel_maxRows, -1);
            array.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();

        rowHeigths.clear();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // An unspecified mode gives unlimited room; otherwise the limit is the spec size minus
        // padding.
        int maxWidth = widthMode != MeasureSpec.UNSPECIFIED ? MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight() : Integer.MAX_VALUE;
        int maxHeight = heightMode != MeasureSpec.UNSPECIFIED ? MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom() : Integer.MAX_VALUE;

        int currentRowWidth = 0;
        int currentRowHeight = 0;
        int overallWidth = 0;
        int overallHeight = 0;
        int childState = 0;

        int currentRow = 0;
        actualRows = 1;

        for(int position = 0; position < count; ++position) {
            View childView = getChildAt(position);

            if (childView.getVisibility() != View.GONE) {
                // Children are measured with unspecified specs, so each takes its natural size
                // regardless of the panel's width.
                measureChildWithMargins(childView, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);

                MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();

                if (currentRowWidth + childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin > maxWidth) {
                    // When a wrap would begin a row beyond maxRows, measuring stops and this child
                    // and all later ones add nothing. For example, with maxRows 2, the first
                    // overflow on row index 1 breaks the loop.
                    if (maxRows > 0 && currentRow >= maxRows - 1) {
                        break; // Do not process more views
                    }

                    // Closes the finished row by adding its height, widening the overall width if
                    // needed and storing its height under its index.
                    overallHeight += currentRowHeight;
                    overallWidth = Math.max(overallWidth, currentRowWidth);
                    rowHeigths.append(currentRow, currentRowHeight);

                    ++currentRow;
                    ++actualRows;

                    currentRowWidth = 0;
                    currentRowHeight = 0;
                }

                currentRowWidth += childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                currentRowHeight = Math.max(currentRowHeight, childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                childState |= ViewCompat.getMeasuredState(childView);
            }
        }

        // The last row is still open after the loop, so it is closed here unless it was already
        // stored or has no height, as when no child is visible.
        if (rowHeigths.indexOfKey(currentRow) < 0 && currentRowHeight > 0) {
            rowHeigths.append(currentRow, currentRowHeight);
            overallWidth = Math.max(overallWidth, currentRowWidth);
            overallHeight += currentRowHeight;
        }

        overallHeight += getPaddingTop()+ getPaddingBottom();
        overallWidth += getPaddingLeft() + getPaddingRight();

        overallWidth = Math.max(overallWidth, getSuggestedMinimumWidth());
        overallHeight = Math.max(overallHeight, getSuggestedMinimumHeight());
        // Children's measured states are merged so that too-small flags propagate. For the height,
        // the state is shifted into the height bits that resolveSizeAndState expects.
        setMeasuredDimension(ViewCompat.resolveSizeAndState(overallWidth, widthMeasureSpec, childState), ViewCompat.resolveSizeAndState(overallHeight, heightMeasureSpec, childState << View.MEASURED_HEIGHT_STATE_SHIFT));

    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Only MarginLayoutParams pass this check, matching the casts in onMeasure and onLayout.
     */
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();

        int topLimit = getPaddingTop();
        int leftLimit = getPaddingLeft();
        int widthUsed = r - l - getPaddingLeft() - getPaddingRight();
        int heightUsed = b - t - getPaddingTop() - getPaddingBottom();
        int rightLimit = leftLimit + widthUsed;
        int bottomlimit = topLimit + heightUsed;

        int currentLeft = leftLimit;
        int currentTop = topLimit;

        // currentRowHeigth is the current row's bottom edge in panel coordinates, not a height.
        // SparseIntArray.get returns 0 for a row that was never stored.
        int currentRowHeigth = currentTop + rowHeigths.get(0);
        int currentRow = 0;

        for (int position = 0; position < count; ++position) {
            View childView = getChildAt(position);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }

            MarginLayoutParams layoutParams = (MarginLayoutParams)childView.getLayoutParams();

            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            // Children past the row limit, or in a row that would end below the bottom limit, get
            // an empty frame so nothing of them shows.
            if ( currentRow == maxRows || currentRowHeigth > bottomlimit) {
                // Hide children that do not fit in the allowed rows
                childView.layout(0, 0, 0, 0);
                continue;
            }

            mTmpContainerRect.left = layoutParams.leftMargin + currentLeft;
            mTmpContainerRect.right = mTmpContainerRect.left + childWidth + layoutParams.rightMargin;

            if (mTmpContainerRect.right > rightLimit) {
                // On the last allowed row, an overflowing child is hidden and currentRow jumps to
                // maxRows, so the check above hides every later child.
                if (maxRows > 0 && currentRow >= maxRows - 1) {
                    childView.layout(0, 0, 0, 0);
                    currentRow = maxRows;
                    continue; // Hide this and any following views
                }
                // Wrap to next row
                ++currentRow;
                mTmpContainerRect.left = layoutParams.leftMargin + leftLimit;
                mTmpContainerRect.right = mTmpContainerRect.left + childWidth + layoutParams.rightMargin;

                // The top advances by the previous row's height and the bottom edge by the new
                // row's height. For example, with top padding 10 and rows of heights 40 and 30,
                // row 1 spans from 50 to 80.
                currentTop += rowHeigths.get(currentRow - 1);
                currentRowHeigth += rowHeigths.get(currentRow);
            }

            currentLeft = mTmpContainerRect.right;
            mTmpContainerRect.top = layoutParams.topMargin + currentTop;
            mTmpContainerRect.bottom = currentRowHeigth - layoutParams.bottomMargin;

            // The cell runs from the row top to the row bottom, inset by the margins. Centring
            // vertically lines up shorter children within a taller row.
            android.view.Gravity.apply(Gravity.CENTER_VERTICAL, childWidth, childHeight, mTmpContainerRect, mTmpChildRect);
            childView.layout(mTmpChildRect.left, mTmpChildRect.top, mTmpChildRect.right, mTmpChildRect.bottom);
        }
    }
}
