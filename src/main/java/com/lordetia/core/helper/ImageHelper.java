package com.lordetia.core.helper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.model.Photo;
import com.lordetia.core.model.TrackingError;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Helper para mostrar imagenes
 *
 */
public class ImageHelper {

    private static final String TAG = "ImageHelper";

    /**
     * Carga la imagen de la url en el imageview usando la imagen por defecto
     * durante la carga
     *  @param ctx     ctx
     * @param url     url
     * @param ivPicture image view
     */
    public static void loadImage(final Context ctx,
                                 final String url,
                                 ImageView ivPicture) {
        // Uses the default placeholder photo while the image is loading.
        loadImage(ctx, url, ivPicture, R.drawable.placeholder_photo);
    }

    /**
     * Carga la imagen de la url en el imageview usando la imagen por defecto
     * durante la carga. Tambien notifica por log y tracking si se ha producido
     * algun error en la carga de la imagen
     *  @param ctx                ctx
     * @param url                url
     * @param ivPicture          image view
     * @param placeHolderDrawable placeholder
     */
    public static void loadImage(final Context ctx,
                                 final String url,
                                 ImageView ivPicture,
                                 int placeHolderDrawable) {
        // Load failures are logged and tracked. The application context must be a BaseApplication,
        // or the cast in onError() fails.
        loadImage(ctx, url, ivPicture, placeHolderDrawable, new Callback() {
            @Override
            public void onSuccess() {
                // Imagen cargada correctamente
            }

            @Override
            public void onError() {
                LogHelper.w(TAG, "Error loading image from url: " + url);
                ((BaseApplication)ctx.getApplicationContext()).track(TrackingError.LOADING_IMAGE);
            }
        });
    }

    /**
     * Carga la imagen de la url en el imageview usando la imagen por defecto
     * durante la carga y añadiendo el callback al recuperar la imagen
     *
     * @param ctx                ctx
     * @param url                url
     * @param ivPicture          image view
     * @param placeHolderDrawable placeholder
     * @param callback           callback
     */
    public static void loadImage(final Context ctx,
                                 final String url,
                                 ImageView ivPicture,
                                 int placeHolderDrawable,
                                 Callback callback) {
        load(ctx, url)
                .placeholder(placeHolderDrawable)
                .into(ivPicture, callback);
    }

    public static void loadImage(final Context ctx, Photo photo, ImageView ivPicture) {
        // A null photo or one without a URL goes through the empty-URL path, which shows the
        // placeholder drawable.
        if (photo != null && photo.hasUrl()) {
            loadImage(ctx, photo.getUrl(), ivPicture);
        } else {
            loadImage(ctx, "", ivPicture);
        }
    }

    private static RequestCreator load(final Context ctx, final String url) {
        RequestCreator picassoRequestCreator;
        // Null or empty URLs load the placeholder resource instead of a URL, so no network request
        // is made.
        if (TextUtils.isEmpty(url)) {
            LogHelper.v(TAG, "Trying to load an empty image url. Loading default image");
            // fit() waits until the ImageView has been measured before decoding. centerCrop()
            // depends on that size.
            picassoRequestCreator = Picasso
                    .with(ctx)
                    .load(R.drawable.placeholder_photo)
                    .fit()
                    .centerCrop();
        } else {
            picassoRequestCreator = Picasso
                    .with(ctx)
                    .load(url)
                    .fit()
                    .centerCrop();
        }

        return picassoRequestCreator;
    }

    /**
     * This sets the placeholder directly, without going through Picasso.
     */
    public static void setPlaceHolderPhoto(ImageView iv) {
        iv.setImageResource(R.drawable.placeholder_photo);
    }
}
