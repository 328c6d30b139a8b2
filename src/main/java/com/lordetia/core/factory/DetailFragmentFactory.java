/*
 * Picks the detail fragment class for a content type. It hands the fragment the detail URL in its
 * arguments Bundle under DetailFragment.ARGUMENT_DETAIL_URL, so the fragment can read it after
 * creation.
 */
package com.lordetia.core.factory;

import android.os.Bundle;

import com.lordetia.core.fragment.detail.DetailFragment;
import com.lordetia.core.fragment.detail.ImageGalleryDetailFragment;
import com.lordetia.core.fragment.detail.OpinionDetailFragment;
import com.lordetia.core.fragment.detail.StoryDetailFragment;
import com.lordetia.core.fragment.detail.VideoStoryDetailFragment;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.ContentType;

public class DetailFragmentFactory {

    private static final String TAG = "DetailFragmentFactory";

    public static DetailFragment from(ContentType contentType, String detailUrl) {

        DetailFragment fragment;

        switch (contentType) {
            case IMAGE_GALLERY:
                fragment = new ImageGalleryDetailFragment();
                break;

            // Ticker content opens in the same story fragment as stories.
            case TICKER:
            case STORY:
                fragment = new StoryDetailFragment();
                break;

            case VIDEO_STORY:
                fragment = new VideoStoryDetailFragment();
                break;

            case OPINION:
                fragment = new OpinionDetailFragment();
                break;

            // Unknown types fall back to the story fragment after an error log, so the returned
            // fragment is never null. A null contentType would throw at the switch instead.
            default:
                LogHelper.e(TAG, "Cannot resolve content detail fragment from content type. Story by default: "
                        + contentType.toString());
                fragment = new StoryDetailFragment();
                break;
        }

        Bundle arguments = new Bundle();
        arguments.putString(DetailFragment.ARGUMENT_DETAIL_URL, detailUrl);

        fragment.setArguments(arguments);

        return fragment;
    }
}
