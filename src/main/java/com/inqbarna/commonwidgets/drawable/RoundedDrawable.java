/*
 * Draws its bitmap clipped to a circle, scaled to cover the drawable's bounds and centred, by
 * painting a circle with a clamped bitmap shader. Every constructor hands the bitmap to the
 * superclass and then calls initThis, which reads the bitmap size and creates the paint and
 * shader. onBoundsChange and draw rely on that setup. Each bounds change rebuilds the shader's
 * local matrix, and draw then paints the circle through it.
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

import java.io.InputStream;

public class RoundedDrawable extends BitmapDrawable {

    private int dim;
    private Matrix m;
    private RectF drawBounds;
    private int origW;
    private Paint paint;
    private int origH;
    private Shader shader;

    public RoundedDrawable(Resources res, BitmapDrawable other) {
        super(res, Bitmap.createBitmap(other.getBitmap()));
        initThis();
    }

    private void initThis() {
        m = new Matrix();
        drawBounds = new RectF();

        Bitmap bitmap = getBitmap();

        origW = bitmap.getWidth();
        origH = bitmap.getHeight();
        // The intrinsic size is square and uses the shorter side: a 200x100 bitmap reports 100 for
        // both width and height.
        dim = Math.min(origH, origW);

        paint = new Paint();
        paint.setAntiAlias(true);
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // The matrix is still identity here and only gets real values once bounds are known.
        shader.setLocalMatrix(m);
    }

    public RoundedDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
        initThis();
    }

    public RoundedDrawable(Resources res, InputStream is) {
        super(res, is);
        initThis();
    }

    public RoundedDrawable(Resources res, String filepath) {
        super(res, filepath);
        initThis();
    }

    @Override
    public int getIntrinsicHeight() {
        return dim;
    }

    @Override
    public int getIntrinsicWidth() {
        return dim;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        drawBounds = new RectF(bounds);

        final float factorW = drawBounds.width() / origW;
        final float factorH = drawBounds.height() / origH;

        // Taking the larger factor makes the bitmap cover the bounds fully, cropping the other
        // axis. For example, a 200x100 bitmap in 100x100 bounds gives factors 0.5 and 1.0, so the
        // scale is 1.0.
        final float scale = Math.max(factorW, factorH);

        // This is the leftover space in bitmap pixels, and it is negative on the axis that
        // overflows. With the example above, relW = 100/1 - 200 = -100 and relH = 0, so dx = -50
        // shifts the image left by half the overflow to centre it.
        final float relW = (drawBounds.width() / scale) - origW;
        final float relH = (drawBounds.height() / scale) - origH;

        final float dx = relW / 2.f;
        final float dy = relH / 2.f;

        m.setScale(scale, scale);
        // preTranslate applies the shift before the scale, so dx and dy are measured in unscaled
        // bitmap pixels.
        m.preTranslate(dx, dy);

        shader.setLocalMatrix(m);
    }

    @Override
    public void draw(Canvas canvas) {
        // The circle is centred on the bounds with half their width as radius, and the shader
        // fills it with the cropped image. Until the first bounds change drawBounds is empty, so
        // the radius is zero.
        canvas.drawCircle(drawBounds.centerX(), drawBounds.centerY(), drawBounds.width()/2, paint);
    }
}
