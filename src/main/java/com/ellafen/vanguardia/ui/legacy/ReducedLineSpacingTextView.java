/*
 * Makes a text view taller when the font's recommended line spacing is bigger than the view's line
 * height. It measures as usual, then adds the gap to the height, for example font height 40 and
 * line height 32 add 8 pixels.
 */
package com.ellafen.vanguardia.ui.legacy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ReducedLineSpacingTextView extends AppCompatTextView {
    public ReducedLineSpacingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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

        // With null metrics this returns the font's recommended spacing between lines.
        int fontlineHeight = getPaint().getFontMetricsInt(null);

        int diff = fontlineHeight - getLineHeight();
        // Only a positive gap changes the height; equal or larger line heights keep the normal
        // measure.
        if (diff > 0) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + diff);
        }
    }
}
