/*
 * TextView whose measured height grows by the gap between the font's recommended line spacing and
 * its actual line height, when that gap is positive.
 */
package com.lordetia.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ReducedLineSpacingTextView extends AppCompatTextView {

    public ReducedLineSpacingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ReducedLineSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReducedLineSpacingTextView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Give back the height lost when the line height is smaller than the font's own spacing
        int fontSpacing = getPaint().getFontMetricsInt(null);
        // With 60 px font spacing and a 48 px line height, 12 px are added once, not per line;
        // nothing changes when the line height reaches the spacing.
        int lineSpacing = fontSpacing - getLineHeight();
        if(lineSpacing > 0){
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + lineSpacing);
        }
    }
}
