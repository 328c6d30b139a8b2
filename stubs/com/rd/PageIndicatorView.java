// Stand-in for PageIndicatorView (com.rd, romandanylyk's page indicator, not served by Maven Central): a
// plain row of dots, one per page (setCount), the selected one (setSelection) filled darker.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    private static final int SELECTED_COLOR = 0xFF757575;
    private static final int UNSELECTED_COLOR = 0x66757575;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    private int selection;

    /**
     * Dot radius (3 dp) and gap (8 dp) are fixed here, and attrs goes only to View, so unlike the
     * library's view no indicator settings such as count, radius or colors are read from XML.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) {
            selection = Math.max(0, this.count - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setSelection(int position) {
        if (position >= 0 && position < count) {
            selection = position;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight()
                + (count == 0 ? 0 : Math.round(count * 2 * radius + (count - 1) * spacing));
        int height = getPaddingTop() + getPaddingBottom() + Math.round(2 * radius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowWidth = count * 2 * radius + Math.max(0, count - 1) * spacing;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? SELECTED_COLOR : UNSELECTED_COLOR);
            canvas.drawCircle(left + radius + i * (2 * radius + spacing), cy, radius, paint);
        }
    }
}
