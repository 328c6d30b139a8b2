/*
 * Routes ImageView's four image setters through RoundedDrawable so bitmaps, resources and URIs are
 * all drawn rounded. Only drawables that are not bitmap-backed pass through unchanged.
 */
package com.inqbarna.commonwidgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.FileNotFoundException;

import com.inqbarna.commonwidgets.drawable.RoundedDrawable;

/**
 * An ImageView that wraps the images it is given in a RoundedDrawable.
 *
 * You can use it the same way as ImageView.
 *
 */
public class RoundedImageView extends ImageView {

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context) {
        this(context, null, 0);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Only bitmap-backed drawables can be wrapped; any other drawable, and null, is set as
        // given.
        if (drawable instanceof BitmapDrawable) {
            super.setImageDrawable(new RoundedDrawable(getResources(), (BitmapDrawable) drawable));
        } else {
            super.setImageDrawable(drawable);
        } 
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageDrawable(new RoundedDrawable(getResources(), bm));
    }

    @Override
    public void setImageResource(int resId) {
        Resources res = getResources();
        // Decoding goes through the raw resource stream rather than through ImageView's own
        // resource loading.
        super.setImageDrawable(new RoundedDrawable(res, res.openRawResource(resId)));
    }

    @Override
    public void setImageURI(Uri uri) {
        // A URI with no scheme, such as a bare path, is treated as a local file path.
        if (uri.getScheme() == null) {
            super.setImageDrawable(new RoundedDrawable(getResources(), uri.getPath()));
            return;
        }
        try {
            super.setImageDrawable(new RoundedDrawable(getResources(), getContext().getContentResolver().openInputStream(uri)));
        } catch (FileNotFoundException e) {
            super.setImageDrawable(null);
        }
    }
}
