/*
 * Draws its bitmap as a rounded rectangle, scaled to cover the bounds and centred through a shader
 * matrix. An optional strip with square corners along the top or bottom edge leaves only the
 * opposite corners rounded. Constructors pass the bitmap to the superclass and then call initThis,
 * which records the original size and sets a 6dp radius, mode None and stand-alone sizing.
 * onBoundsChange, and setRectMode through it, recompute the matrix, the draw rectangle and the
 * strip, which draw then paints. In stand-alone mode the intrinsic size is the bitmap size trimmed
 * to an expected aspect ratio; otherwise both dimensions report -1.
 */
package com.inqbarna.commonwidgets.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;

import java.io.InputStream;

public class RoundedRectangularDrawable extends BitmapDrawable {
    /**
     * Selects which edge gets square corners: None rounds all four corners, while Bottom and Top
     * cover that edge's corners with a plain rectangle.
     */
    public enum RectMode {
        None,
        Bottom, Top,
    }
    protected Matrix m;
    protected RectF drawBounds;
    protected int origW, origH;
    private double expectedAspectRatio;
    private double actualAspectRatio;
    protected Paint paint;
    private float roundRadius;
    private RectMode rectMode;
    private RectF extraBounds;
    /**
     * Holds the last cover scale; computeMatrix stores it just before building the matrix.
     */
    private float scale = 1.f;


    public RoundedRectangularDrawable(Resources res, BitmapDrawable other) {
        super(res, Bitmap.createBitmap(other.getBitmap()));
        initThis(res);
    }

    public RoundedRectangularDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
        initThis(res);
    }

    public RoundedRectangularDrawable(Resources res, InputStream is) {
        super(res, is);
        initThis(res);
    }
    
    private Rect originalBounds;
    protected Shader shader;
    public RoundedRectangularDrawable(Resources res, String filepath) {
        super(res, filepath);
        initThis(res);
    }

    private boolean standAlone;

    /**
     * When combined with other drawables, where this drawable should not have knowledge of overall view aspect ratio,
     * the drawable reports no intrinsic size (-1)
     */
    public void disableStandAlone() {
        standAlone = false;
    }

    private void initThis(Resources res) {
        m = new Matrix();
        drawBounds = new RectF();
        extraBounds = new RectF();

        Bitmap bitmap = getBitmap();

        origW = bitmap.getWidth();
        origH = bitmap.getHeight();

        // Both ratios start out equal, so the intrinsic size matches the bitmap until the expected
        // ratio changes. For example, a 300x200 bitmap gives 1.5.
        expectedAspectRatio = actualAspectRatio = (double)origW / origH;
        originalBounds = new Rect(0, 0, origW, origH);

        paint = new Paint();
        paint.setAntiAlias(true);
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        shader.setLocalMatrix(m);
        // The default corner radius is 6dp, converted to pixels for the current display density.
        roundRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, res.getDisplayMetrics());
        rectMode = RectMode.None;
        standAlone = true;
    }

    private int computeExpectedWidth(double paramWidth) {
        if (standAlone) {
            // Width is narrowed only when the expected ratio is below the bitmap's. With an actual
            // ratio of 1.5 and an expected ratio of 1.0, a width of 300 becomes 200 while the
            // height stays 200.
            if (expectedAspectRatio < actualAspectRatio) {
                return (int)(paramWidth * (expectedAspectRatio / actualAspectRatio));
            } else {
                return (int) paramWidth;
            }
        }
        // -1 is the Drawable value for having no intrinsic size.
        return -1;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidateSelf();
    }

    public void setRectMode(RectMode rectMode) {
        this.rectMode = rectMode;

        // The strip rectangle is set only in computeMatrix, so this call rebuilds it for the new
        // mode against the current bounds.
        onBoundsChange(getBounds());

        invalidateSelf();
    }

    private int computeExpectedHeight(double paramHeight) {
        if (standAlone) {
            if (expectedAspectRatio > actualAspectRatio) {
                // Height shrinks when the expected ratio is larger. With an actual ratio of 1.5
                // and an expected ratio of 3.0, a height of 200 becomes 100 while the width stays
                // 300.
                return (int)(paramHeight * (actualAspectRatio / expectedAspectRatio));
            } else {
                return (int) paramHeight;
            }
        }
        return -1;
    }
    
    @Override
    public int getIntrinsicWidth() {
        return computeExpectedWidth(origW);
    }

    @Override
    public int getIntrinsicHeight() {
        return computeExpectedHeight(origH);
    }

    @Deprecated
    public void setExpectedAspectRatio(double aspectRatio) {
        this.expectedAspectRatio = aspectRatio;
        if (aspectRatio != actualAspectRatio) {
            setScale(1.f / (float) Math.max((double) (getIntrinsicWidth() / origW), (double) (getIntrinsicHeight() / origH)));

            setBounds(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
        }
    }

    private void computeMatrix(Rect bounds) {
        // Null or empty bounds leave the matrix, draw rectangle and strip unchanged.
        if (bounds != null && !bounds.isEmpty()) {
            final float factorW = (float)bounds.width() / originalBounds.width();
            final float factorH = (float)bounds.height() / originalBounds.height();

            final float wouldBeScale = Math.max(factorW, factorH);
            setScale(wouldBeScale);

            drawBounds.set(bounds);
            // The offset is in bitmap pixels. For 300x300 bounds over a 300x200 bitmap the scale
            // is 1.5 and relW = 200 - 300 = -100, so dx = -50 centres the horizontal crop and dy
            // is 0.
            final float relW = (bounds.width() / scale) - originalBounds.width();
            final float relH = (bounds.height() / scale) - originalBounds.height();

            final float dx = relW / 2.f;
            final float dy = relH / 2.f;


            m.setScale(scale, scale);
            m.preTranslate(dx, dy);

            shader.setLocalMatrix(m);

            // The strip spans the full width and is one radius tall at the chosen edge, covering
            // the rounded corners there. With mode None its top and bottom are left as they were.
            extraBounds.left = drawBounds.left;
            extraBounds.right = drawBounds.right;
            if (rectMode == RectMode.Bottom) {
                extraBounds.top = drawBounds.bottom - roundRadius;
                extraBounds.bottom = drawBounds.bottom;
            } else if (rectMode == RectMode.Top) {
                extraBounds.top = drawBounds.top;
                extraBounds.bottom = drawBounds.top + roundRadius;
            }
        }
    }

    private void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        computeMatrix(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(drawBounds, roundRadius, roundRadius, paint);
        // The strip uses the same shader-backed paint, so it shows the matching image pixels
        // rather than a flat colour.
        if (rectMode != RectMode.None && !extraBounds.isEmpty()) {
            canvas.drawRect(extraBounds, paint);
        }
    }
}
