package com.lordetia.core.factory;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.lordetia.core.R;
import com.lordetia.core.helper.AdHelper;
import com.lordetia.core.model.Advertising;

import timber.log.Timber;

/**
 * Builds Google Ad Manager banner views from an Advertising description.
 */
public class PublisherAdViewFactory {

    private static final String TAG = "PublisherAdViewFactory";

    //----------------------------------------------------------------------------------------------
    //  PUBLIC
    //----------------------------------------------------------------------------------------------

    public static PublisherAdView newCustomBanner(Context context, Advertising advertising) {
        Timber.v("newCustomBanner for advertising with type: " + advertising.getType().getKey());

        PublisherAdView adView = new PublisherAdView(context);

        // Every banner gets the same view id, so two banners in one view hierarchy cannot be told
        // apart by id.
        adView.setId(R.id.banner_id);
        adView.setAdUnitId(advertising.getUnitId());

        AdSize[] sizes = AdHelper.toGoogleAdsSize(advertising);
        if( sizes != null && sizes.length > 0 ) {
            adView.setAdSizes(sizes);
        }
        else {
            Timber.w("Advertising with key: " + advertising.getType().getKey() + " has no sizes");
            return null; //refuse to return the banner with no sizes
        }

        return adView;
    }

}//eoc
