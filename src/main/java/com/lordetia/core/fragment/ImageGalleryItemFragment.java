/*
 * Shows one photo of a gallery with its caption and credits, and opens the full-screen gallery
 * view at this photo's position when the image is tapped. The static factory packs the photo's
 * url, caption, formatted credits, the whole gallery and the photo's index into the fragment
 * arguments. Each onCreateView copies them back into fields through loadArguments before binding
 * the views.
 */
package com.lordetia.core.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.activity.FullScreenGalleryViewActivity;
import com.lordetia.core.fragment.base.BaseFragment;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Gallery;
import com.lordetia.core.model.Photo;

public class ImageGalleryItemFragment extends BaseFragment {

	private static final String ARGUMENT_PHOTO_CAPTION = "caption";
	private static final String ARGUMENT_PHOTO_CREDITS = "credits";
	private static final String ARGUMENT_PHOTO_URL = "url";
	private static final String ARGUMENT_POSITION = "position";
    private static final String ARGUMENT_GALLERY = "gallery";

    private String mCaption;
	private String mCredits;
	private String mUrl;
	private Gallery mGallery;
    private int mPosition;

    /**
     * Use this factory to create the fragment, because onCreateView reads every value from the
     * arguments bundle it builds. The gallery is stored as a Parcelable so that the full-screen
     * activity gets the whole gallery together with the starting index.
     */
    public static ImageGalleryItemFragment from(Gallery gallery, Photo photo, int position) {
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_PHOTO_URL, photo.getUrl());
        arguments.putString(ARGUMENT_PHOTO_CAPTION, photo.getCaption());
        arguments.putString(ARGUMENT_PHOTO_CREDITS, photo.getFormattedCredits());
        arguments.putParcelable(ARGUMENT_GALLERY, gallery);
        arguments.putInt(ARGUMENT_POSITION, position);
        ImageGalleryItemFragment fragment = new ImageGalleryItemFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final Context ctx = getActivity();
		// Arguments must be loaded first, since the image load, the caption and the click listener
		// below all read the fields it fills.
		loadArguments();
		View v = inflater.inflate(R.layout.fragment_gallery_photo, container, false);
		TextView tvCaption = (TextView) v.findViewById(R.id.tv_gg_pg_photo_caption);
		ImageView ivPicture = (ImageView) v.findViewById(R.id.iv_gg_pg_picture);
        ImageHelper.loadImage(ctx, mUrl, ivPicture);
        ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the activity context captured when the view was created. mGallery and
                // mPosition are read at tap time from the fields set by loadArguments.
                ctx.startActivity(FullScreenGalleryViewActivity.from(ctx, mGallery, mPosition));
            }
        });
		UiHelper.setPhotoTitle(tvCaption, mCaption, mCredits);
		return v;
	}

	/**
	 * Bundle.getString returns null for an absent key and getInt returns 0, so a missing position
	 * opens the full-screen view at the first photo.
	 */
	private void loadArguments() {
		Bundle args = getArguments();
		mUrl = args.getString(ARGUMENT_PHOTO_URL);
		mCaption = args.getString(ARGUMENT_PHOTO_CAPTION);
		mCredits = args.getString(ARGUMENT_PHOTO_CREDITS);
        mGallery = args.getParcelable(ARGUMENT_GALLERY);
        mPosition = args.getInt(ARGUMENT_POSITION);
	}

}
