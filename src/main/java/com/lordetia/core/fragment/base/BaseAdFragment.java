/*
 * Places up to two banner ads, ROBA1 and ROBA2, into two containers in a fragment's layout, based
 * on the advertising list of a loaded content detail. A subclass first calls initializeAds with
 * its inflated layout and then calls loadAdvertising once a detail arrives. That call clears both
 * containers and loads one banner for each matching entry, and each load replaces the banner
 * already held in that slot's field. Those two fields are the shared state that resumeBanners,
 * pauseBanners and destroyBanners pass on to the host's lifecycle, while an ad cache is kept until
 * the view is destroyed.
 */
package com.lordetia.core.fragment.base;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseAdActivity;
import com.lordetia.core.helper.AdCache;
import com.lordetia.core.helper.AdHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Advertising;
import com.lordetia.core.model.AdvertisingType;
import com.lordetia.core.model.ContentDetail;
import com.lordetia.core.model.Settings;

import java.util.List;

public class BaseAdFragment extends BaseProgressFragment {

    private static final String TAG = "BaseAdFragment";

    /**
     * Cleared in onDestroyView; subclasses reach it through getAdCache.
     */
    private AdCache mCache = new AdCache();

    private FrameLayout mRoba1Container;
    private FrameLayout mRoba2Container;
    private PublisherAdView mBannerRoba1;
    private PublisherAdView mBannerRoba2;

    @Override
    public void onDestroyView() {
        mCache.clear();
        super.onDestroyView();
    }

    /**
     * Must run before loadAdvertising, which passes these containers on; until then both fields
     * are null.
     */
    public void initializeAds(View layout) {
        mRoba1Container = (FrameLayout)layout.findViewById(R.id.ad_container_roba1);
        mRoba2Container = (FrameLayout)layout.findViewById(R.id.ad_container_roba2);
    }

    public void loadAdvertising(ContentDetail detail) {
        BaseAdActivity activity = getBaseAdActivity();
        List<Advertising> advs = detail.getAdvertisings();

        // Fragment is not attached to activity or there are no advertisings. Do nothing
        if (activity == null || advs == null) {
            return;
        }

        Settings settings = Settings.getInstance();
        // Nothing is loaded while tablet mode is on, and the containers are then left untouched.
        if (!settings.isTabletEnabled()) {

            // Both containers are cleared and hidden first, so a slot with no matching entry in
            // this detail stays hidden instead of showing a banner from an earlier load.
            removeRobaBanner(mRoba1Container);
            removeRobaBanner(mRoba2Container);

            // If the list holds two entries of the same type, the later one wins, because each
            // load destroys the banner already in that slot.
            for (Advertising adv : advs) {
                AdvertisingType type  = adv.getType();

                // Switching on a null enum would throw
                if (type != null) {
                    switch (adv.getType()) {

                        case ROBA1:
                            loadRoba1Banner(adv, mRoba1Container);
                            break;

                        case ROBA2:
                            // The second slot is filled only for details that have comments
                            // enabled.
                            if (detail.hasCommentsEnabled()) {
                                loadRoba2Banner(adv, mRoba2Container);
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Keeps mBannerRoba1 pointing at the current banner so the lifecycle methods reach it; a new
     * one is built only when ads are enabled and tablet mode is off.
     */
    public void loadRoba1Banner(Advertising adv, FrameLayout container) {

        LogHelper.v(TAG, "Loading roba1 banner");

        // 1. Pause and destroy currently loaded banner
        AdHelper.pauseAndDestroy(mBannerRoba1);

        // 2. Load a new banner if ads are enabled on phones
        Settings settings = Settings.getInstance();
        if (settings.isAdsEnabled() && !settings.isTabletEnabled()) {
            mBannerRoba1 = loadRobaBanner(adv, container);
        }
    }

    public void removeRobaBanner(FrameLayout container) {

        LogHelper.v(TAG, "Removing roba banner");

        // 1. Clear banner container removing added views
        AdHelper.clearAdContainer(container);

        // 2. Hide banner container
        container.setVisibility(View.GONE);
    }

    public void loadRoba2Banner(Advertising adv, FrameLayout container) {

        LogHelper.v(TAG, "Loading roba2 banner");

        // 1. Pause and destroy currently loaded banner
        AdHelper.pauseAndDestroy(mBannerRoba2);

        // 2. Load a new banner if ads are enabled on phones
        Settings settings = Settings.getInstance();
        if (settings.isAdsEnabled() && !settings.isTabletEnabled()) {
            mBannerRoba2 = loadRobaBanner(adv, container);
        }
    }

    protected AdCache getAdCache() {
        return mCache;
    }

    /**
     * An entry without a unit id yields no banner: the container is emptied and null is returned,
     * and that null becomes the slot's current banner.
     */
    private PublisherAdView loadRobaBanner(Advertising adv, FrameLayout container) {
        final PublisherAdView view;
        String unit = adv.getUnitId();
        if (TextUtils.isEmpty(unit)) {
            view = null;
            container.removeAllViews();
        }
        else {
            view = AdHelper.addCustomBanner(getActivity(), adv, container);
        }

        return view;
    }

    protected void resumeBanners() {
        AdHelper.resume(mBannerRoba1);
        AdHelper.resume(mBannerRoba2);
    }

    protected void pauseBanners() {
        AdHelper.pause(mBannerRoba1);
        AdHelper.pause(mBannerRoba2);
    }

    protected void destroyBanners() {
        AdHelper.destroy(mBannerRoba1);
        AdHelper.destroy(mBannerRoba2);
    }

    /**
     * Returns null when the fragment is not attached to an activity.
     */
    private BaseAdActivity getBaseAdActivity() {
        Activity ctx = getActivity();
        ctx =  ctx != null? (BaseAdActivity)ctx : null;
        return (BaseAdActivity)ctx;
    }
}
