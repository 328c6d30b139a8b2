/*
 * Shows one gallery photo full screen. from packs the Photo into the fragment arguments, and
 * onCreateView reads it back and loads its URL with Picasso into the layout's ImageView. When the
 * load succeeds, pinch zoom is enabled through a PhotoViewAttacher. When it fails, a warning is
 * logged and a LOADING_IMAGE error is tracked on the application. A missing photo is handed to
 * ImageHelper instead.
 */
package com.lordetia.core.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.fragment.base.BaseFragment;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Photo;
import com.lordetia.core.model.TrackingError;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Fragment to show a fullscreen image
 */
public class FullScreenImageGalleryItemFragment extends BaseFragment {

    private static final String TAG = "FullScreenImageGalleryItemFragment";

    private static final String ARGUMENT_PHOTO = "photo";

    /**
     * Made on the first successful load and kept for later ones.
     */
    private PhotoViewAttacher mAttacher;
    private Photo mPhoto;

    public static Fragment from(Photo photo) {
        Fragment fragment = new FullScreenImageGalleryItemFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGUMENT_PHOTO, photo);
        fragment.setArguments(arguments);
        return fragment;
    }

    public FullScreenImageGalleryItemFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mPhoto = getArguments().getParcelable(ARGUMENT_PHOTO);

        final Context ctx = getActivity();

        final View layout = inflater.inflate(R.layout.fragment_full_screen_image_gallery_item, container, false);
        // The inflated layout's root must be the ImageView itself, or this cast throws.
        final ImageView imageView = (ImageView) layout;

        // Prepare image. If has photo load URL with Picasso, else load an empty URL
        if (mPhoto != null) {
            // Load gallery image with Picasso, and configure on loaded to zoom image
            Picasso picasso = Picasso.with(ctx);
            // The placeholder is shown until the image arrives. Zoom is set up only in the success
            // callback, after the real image is in the view.
            picasso.load(mPhoto.getUrl()).placeholder(R.drawable.placeholder_photo).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    if (mAttacher != null) {
                        // Refreshes the existing attacher for the new drawable instead of
                        // attaching a second one to the view.
                        mAttacher.update();
                    } else {
                        mAttacher = new PhotoViewAttacher(imageView);
                    }
                }

                @Override
                public void onError() {
                	LogHelper.w(TAG, "Error loading image from url: " + mPhoto.getUrl());
                    // The application context is expected to be the app's BaseApplication; errors
                    // are tracked through it.
                    BaseApplication app = (BaseApplication) ctx.getApplicationContext();
                    app.track(TrackingError.LOADING_IMAGE);
                }
            });
        } else {
            // If has no photo load an empty URL
            ImageHelper.loadImage(ctx, "", imageView);
        }

        return layout;
    }
}
