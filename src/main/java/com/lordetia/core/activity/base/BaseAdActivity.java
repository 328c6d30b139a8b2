package com.lordetia.core.activity.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.lordetia.core.AdManager;
import com.lordetia.core.Owner;
import com.lordetia.core.R;
import com.lordetia.core.factory.PublisherAdViewFactory;
import com.lordetia.core.helper.AdHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Advertising;
import com.lordetia.core.model.AdvertisingType;
import com.lordetia.core.model.Settings;

import java.util.List;

import rx.Subscription;

/**
 * A screen with advertising: the banners of the content it shows (on phones the bottom banner,
 * on tablets the roba banners beside the content) and the ads its lists place through the
 * {@link AdManager}, which live and pause with the screen.
 */
public class BaseAdActivity extends BaseActivity {

    private static final String TAG = "BaseAdActivity";

    private final AdHelper mAdHelper = new AdHelper(this);

    private PublisherAdView mBottomBanner;
    private Subscription mBottomBannerSubscription;

    private ViewGroup mRoba1TabletContainer;
    private ViewGroup mRoba2TabletContainer;
    private PublisherAdView mRoba1TabletBanner;
    private PublisherAdView mRoba2TabletBanner;

    @Override
    protected void onResume() {
        super.onResume();
        getAdManager().onResume(getAdOwner());
        mAdHelper.resume(mBottomBanner);
        mAdHelper.resume(mRoba1TabletBanner);
        mAdHelper.resume(mRoba2TabletBanner);
    }

    @Override
    protected void onPause() {
        mAdHelper.pause(mBottomBanner);
        mAdHelper.pause(mRoba1TabletBanner);
        mAdHelper.pause(mRoba2TabletBanner);
        getAdManager().onPause(getAdOwner());
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        cancelBottomBannerLoad();
        mAdHelper.destroy(mBottomBanner);
        mAdHelper.destroy(mRoba1TabletBanner);
        mAdHelper.destroy(mRoba2TabletBanner);
        getAdManager().onDestroy(getAdOwner());
        super.onDestroy();
    }

    /**
     * Finds the banner containers of the layout set: the bottom one ({@code R.id.ad_container_bottom})
     * and the tablet ones ({@code R.id.ad_container_roba1}, {@code R.id.ad_container_roba2}).
     */
    protected void initializeBanners() {
        mAdHelper.initializeBanners((LinearLayout) findViewById(R.id.ad_container_bottom));
        mRoba1TabletContainer = (ViewGroup) findViewById(R.id.ad_container_roba1);
        mRoba2TabletContainer = (ViewGroup) findViewById(R.id.ad_container_roba2);
    }

    /**
     * Shows the banners of the content on screen in place of the previous ones: on tablets each roba
     * advertising beside the content, on phones the first advertising as the bottom banner.
     *
     * @param advertisings the content's advertisings, null to remove the banners shown
     * @param displayInterstitial whether the content asks for an interstitial too (the advertisings
     *                            hold none: {@link AdvertisingType} has only the robas)
     */
    public void loadAdvertising(List<Advertising> advertisings, boolean displayInterstitial) {
        removeRoba1TabletBanner();
        removeRoba2TabletBanner();
        cancelBottomBannerLoad();

        if (advertisings == null || advertisings.isEmpty()) {
            mAdHelper.removeBottomBanner(mBottomBanner);
            mBottomBanner = null;
            return;
        }

        Settings settings = Settings.getInstance();
        if (settings.isTabletEnabled()) {
            if (!settings.isAdsEnabled()) {
                return;
            }
            for (Advertising adv : advertisings) {
                if (adv.getType() == AdvertisingType.ROBA1) {
                    mRoba1TabletBanner = loadTabletBanner(adv, mRoba1TabletContainer);
                } else if (adv.getType() == AdvertisingType.ROBA2) {
                    mRoba2TabletBanner = loadTabletBanner(adv, mRoba2TabletContainer);
                }
            }
        } else {
            PublisherAdView previous = mBottomBanner;
            mBottomBanner = null;
            mBottomBannerSubscription = mAdHelper.loadBottomBanner(advertisings.get(0), previous)
                    .subscribe(banner -> mBottomBanner = banner);
        }
    }

    protected void removeRoba1TabletBanner() {
        removeTabletBanner(mRoba1TabletBanner, mRoba1TabletContainer);
        mRoba1TabletBanner = null;
    }

    protected void removeRoba2TabletBanner() {
        removeTabletBanner(mRoba2TabletBanner, mRoba2TabletContainer);
        mRoba2TabletBanner = null;
    }

    private void removeTabletBanner(PublisherAdView banner, ViewGroup container) {
        mAdHelper.pauseAndDestroy(banner);
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    /**
     * @return the banner requested in the container, null when there is no container or the
     * advertising has no size that fits
     */
    private PublisherAdView loadTabletBanner(Advertising adv, final ViewGroup container) {
        if (container == null) {
            return null;
        }

        PublisherAdView banner = PublisherAdViewFactory.newCustomBanner(this, adv);
        if (banner != null) {
            LogHelper.v(TAG, "Loading tablet banner " + adv.getType().getKey() + " with adUnitId " + adv.getUnitId());
            banner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    container.setVisibility(View.VISIBLE);
                }
            });
            container.addView(banner);
            banner.loadAd(AdHelper.createAdRequest(this, adv));
        }
        return banner;
    }

    private void cancelBottomBannerLoad() {
        if (mBottomBannerSubscription != null) {
            mBottomBannerSubscription.unsubscribe();
            mBottomBannerSubscription = null;
        }
    }

    private AdManager getAdManager() {
        return getActivityComponent().getAdManager();
    }

    private Owner getAdOwner() {
        return getBindingComponent().getOwner();
    }
}
