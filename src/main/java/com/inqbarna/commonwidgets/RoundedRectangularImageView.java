/*
 * Shows images as RoundedRectangularDrawable with a corner radius and RectMode read from XML
 * attributes. The setters wrap bitmaps, resources and file paths, and setupValues pushes the
 * radius, the mode and the last layout's content bounds onto the drawable. onLayout recomputes
 * those bounds from the view size minus padding and applies them to the drawable kept in rrd.
 */
package com.inqbarna.commonwidgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import java.io.File;

import com.inqbarna.commonwidgets.drawable.RoundedRectangularDrawable;

public class RoundedRectangularImageView extends ImageView {

    /**
     * Content area from the last layout, with its origin at 0,0. It is empty before the first
     * layout, so setupValues leaves the drawable's bounds alone until then.
     */
    private Rect optimImageBounds = new Rect();
    private RoundedRectangularDrawable rrd;
    /**
     * The default radius is 6sp converted to pixels for the current display.
     */
    private float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, getResources().getDisplayMetrics());
    private RoundedRectangularDrawable.RectMode rectMode = RoundedRectangularDrawable.RectMode.None;

    public RoundedRectangularImageView(Context context) {
        this(context, null, 0);
    }

    public RoundedRectangularImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRectangularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (null != attrs) {
            TypedArray attrsValues = context.obtainStyledAttributes(attrs, R.styleable.RoundedRectangularImageView);
            if (null != attrsValues) {
                radius = attrsValues.getDimension(R.styleable.RoundedRectangularImageView_rectDrawableCornerRadius, radius);
                // The attribute integer is used as an index into RectMode.values(), so the
                // attribute's values have to follow the enum's declaration order.
                rectMode = RoundedRectangularDrawable.RectMode.values()[attrsValues.getInt(R.styleable.RoundedRectangularImageView_roundRectMode, rectMode.ordinal())];
                attrsValues.recycle();
            }
        }
        // rrd can already be set if the superclass constructor installed a drawable through the
        // overridden setImageDrawable. Field initializers for radius and rectMode run only after
        // super returns, so the values are applied again here.
        if (null != rrd) {
            setupValues(rrd);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        drawable = convertDrawable(getResources(), drawable);
        super.setImageDrawable(drawable);
        if (drawable instanceof RoundedRectangularDrawable) {
            setupValues(rrd = (RoundedRectangularDrawable) drawable);
        }
    }

    private void setupValues(RoundedRectangularDrawable drawable) {
        drawable.setRectMode(rectMode);
        drawable.setRoundRadius(radius);
        // The null check covers calls made during the superclass constructor, when
        // optimImageBounds is not yet initialized.
        if (null != optimImageBounds && !optimImageBounds.isEmpty()) {
            drawable.setBounds(optimImageBounds);
        }
    }

    private static Drawable convertDrawable(Resources res, Drawable drawable) {
        // Drawables that are already rounded are returned as they are, so setupValues only
        // reconfigures them.
        if (drawable instanceof RoundedRectangularDrawable) {
            return drawable;
        } else if (drawable instanceof BitmapDrawable) {
            RoundedRectangularDrawable roundedDrawable = new RoundedRectangularDrawable(res, (BitmapDrawable) drawable);
            roundedDrawable.disableStandAlone();
            return roundedDrawable;
        }
        return drawable;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        RoundedRectangularDrawable rrd = new RoundedRectangularDrawable(getResources(), bm);
        rrd.disableStandAlone();
        super.setImageDrawable(rrd);
        setupValues(rrd);
    }

    @Override
    public void setImageResource(int resId) {
        Resources resources = getResources();
        rrd = new RoundedRectangularDrawable(resources, resources.openRawResource(resId));
        rrd.disableStandAlone();
        super.setImageDrawable(rrd);
        setupValues(rrd);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Example: left 0, right 200 and padding 10 on each side give a width of 180, so the
        // bounds become 0,0,180 and the padded height.
        double width = right - left - getPaddingLeft() - getPaddingRight();
        double height = bottom - top - getPaddingBottom() - getPaddingTop();

        optimImageBounds.left = 0;
        optimImageBounds.top = 0;
        optimImageBounds.right = (int) (width + 0.5);
        optimImageBounds.bottom = (int) (height + 0.5);

        if (null != rrd) {
            rrd.setBounds(optimImageBounds);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        // Anything that is not an existing regular file, content URIs included, falls back to
        // ImageView's own loading. The result is then passed through setImageDrawable, so a
        // BitmapDrawable gets wrapped.
        if (null == uri || null == uri.getPath() || !new File(uri.getPath()).isFile()) {
            rrd = null;
            super.setImageURI(uri);
            setImageDrawable(getDrawable());
            return;
        }
        rrd = new RoundedRectangularDrawable(getResources(), uri.getPath());
        rrd.disableStandAlone();
        super.setImageDrawable(rrd);
        setupValues(rrd);
    }
}
