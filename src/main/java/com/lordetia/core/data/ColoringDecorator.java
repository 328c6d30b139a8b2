/*
 * Decorates RecyclerView items that a CellMapper groups into cell ranges. Items tagged as first or
 * last in a block get extra space above or below them. onDraw, which runs beneath the children,
 * paints each range: ranges carrying a block_color are filled with that color, and the others are
 * outlined in the border color except for their first child. The extra space is trimmed from the
 * painted rectangles, so it stays unpainted.
 */
package com.lordetia.core.data;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetia.core.R;
import com.inqbarna.dlayoutmanager.model.CellMapper;
import com.inqbarna.dlayoutmanager.model.CellRange;

import timber.log.Timber;

public class ColoringDecorator extends RecyclerView.ItemDecoration {
    private CellMapper mCellMapper;
    private Paint mPaint;
    private Paint mBorderPaint;
    private Rect drawRect;
    private final int mFirstLastExtraSpace;

    public ColoringDecorator(final CellMapper cellMapper, int outBorder, final int firstLastExtraSpace) {
        mCellMapper = cellMapper;
        drawRect = new Rect();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(outBorder);
        mFirstLastExtraSpace = firstLastExtraSpace;
    }

    private int getExtraSpacingForView(View view) {
        Object spacing = view.getTag(R.id.tag_request_extraspacing);
        // Any tag other than an Integer counts as 0, meaning no extra space; 1 marks first, 2
        // marks last.
        return spacing instanceof Integer ? (int) spacing : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The rect is reused across calls, so it is cleared before only one edge is set: with
        // extra space 24, tag 1 gives top 24 and nothing else.
        outRect.setEmpty();
        int spacingVariant = getExtraSpacingForView(view);

        switch (spacingVariant) {
            case 1:
                // First
                outRect.top = mFirstLastExtraSpace;
                break;
            case 2:
                // Last
                outRect.bottom = mFirstLastExtraSpace;
                break;
            default:
                // Not modified
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int childCount = parent.getChildCount();
        CellRange modelRange = null;
        ViewGroup.MarginLayoutParams lp;
        boolean colored, rangeStart;
        colored = false;
        rangeStart = false;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int pos = parent.getChildAdapterPosition(child);

            // Relies on children coming in ascending adapter position: a new range is looked up
            // only once a position passes the current range's last position. A null range stops
            // all further drawing for this frame.
            if (modelRange == null || modelRange.lastAdapterPos() < pos) {
                modelRange = mCellMapper.rangeContaining(pos);
                if (modelRange == null) {
                    Timber.e("Range for pos " + pos + " is null");
                    return;
                }
                final Integer color = (Integer) modelRange.getUserData(R.id.block_color);
                if (color != null) {
                    colored = true;
                    mPaint.setColor(color);
                } else {
                    colored = false;
                }
                rangeStart = true;
            }

            // Child layout params must be MarginLayoutParams; margins are added so the paint also
            // covers the gaps around each child.
            lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            final int spacingVariant = getExtraSpacingForView(child);

            drawRect.left = layoutManager.getDecoratedLeft(child) - lp.leftMargin;
            drawRect.right = layoutManager.getDecoratedRight(child) + lp.rightMargin;
            drawRect.top = layoutManager.getDecoratedTop(child) - lp.topMargin;
            drawRect.bottom = layoutManager.getDecoratedBottom(child) + lp.bottomMargin;


            // Example: decorated top 100, top margin 8 and first-item extra 24 give a painted top
            // of 116, leaving the added space bare.
            if (spacingVariant == 2) {
                // Last
                drawRect.bottom -= mFirstLastExtraSpace;
            } else if (spacingVariant == 1){
                // First
                drawRect.top += mFirstLastExtraSpace;
            }

            if (colored) {
                c.drawRect(drawRect, mPaint);
            } else {
                // The first child of an uncolored range gets no border
                if (!rangeStart) {
                    c.drawRect(drawRect, mBorderPaint);
                }
                rangeStart = false;
            }
        }
    }
}
