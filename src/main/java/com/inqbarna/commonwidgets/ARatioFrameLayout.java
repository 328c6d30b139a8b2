/*
 * Sizes a FrameLayout so its width and height keep a fixed ratio, width divided by height, taken
 * from the targetAspectRatio attribute or from setTargetAspectRatio. The android:orientation
 * attribute picks the driving side: horizontal derives height from width, vertical derives width
 * from height. onMeasure either rewrites the derived side's spec before a single measure pass, or
 * measures once and then again with the derived side forced. A ratio of zero turns all of this
 * off.
 */
package com.inqbarna.commonwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

@SuppressWarnings("unused")
public class ARatioFrameLayout extends FrameLayout {

    /**
     * Compared against LinearLayout.HORIZONTAL; the default 0 used in init_local equals that
     * constant, so an unset attribute means width drives height.
     */
    private int orientation;
    /**
     * Never negative; zero means no ratio is applied.
     */
    private float targetAspectRatio;

    public ARatioFrameLayout(Context context) {
        super(context);
        init_local(context, null, 0, 0);
    }

    public ARatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_local(context, attrs, 0, 0);
    }

    public ARatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_local(context, attrs, defStyleAttr, 0);
    }

    public ARatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_local(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init_local(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        //theme.obtainStyledAttrs will resolve attrs for the proper theme=android:theme attr
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ARatioFrameLayout, defStyleAttr, defStyleRes);
        orientation = typedArray.getInt(R.styleable.ARatioFrameLayout_android_orientation, 0);
        float ratio = typedArray.getFloat(R.styleable.ARatioFrameLayout_targetAspectRatio, 0);
        typedArray.recycle();

        // Clamping to zero turns a negative attribute value into "no ratio" instead of a flipped
        // size.
        targetAspectRatio = Math.max(0, ratio);
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = Math.max(0, targetAspectRatio);
        // requestLayout makes the new ratio take effect on the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // true when only the dimension along the orientation is fixed
        boolean hScrolls;
        if (orientation == LinearLayout.HORIZONTAL) {
            hScrolls = widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY;
        } else {
            hScrolls = heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY;
        }

        if (targetAspectRatio > 0) {
            // Example, horizontal with an exact width of 300 and ratio 1.5: the height spec
            // becomes EXACTLY 200 and one measure pass is enough.
            if (hScrolls) {
                if (orientation == LinearLayout.HORIZONTAL) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec((int)(MeasureSpec.getSize(widthMeasureSpec) / targetAspectRatio), MeasureSpec.EXACTLY);
                } else {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec((int)(MeasureSpec.getSize(heightMeasureSpec) * targetAspectRatio), MeasureSpec.EXACTLY);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                // Here the driving side is not fixed on its own, so it is measured first from the
                // specs and children, and the measured size is then used. For example, vertical
                // with a measured height of 400 and ratio 0.5 gives an exact width of 200 for the
                // second pass.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                if (orientation == LinearLayout.HORIZONTAL) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec((int)(getMeasuredWidth() / targetAspectRatio), MeasureSpec.EXACTLY);
                } else {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec((int)(getMeasuredHeight() * targetAspectRatio), MeasureSpec.EXACTLY);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
