package com.lordetia.core.activity.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.lordetia.core.AdManager;
import com.lordetia.core.Owner;
import com.lordetia.core.R;
import com.lordetia.core.helper.AdHelper;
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

    private final AdHelper mAdHelper = new AdHelper(this);

    private PublisherAdView mBottomBanner;
    private Subscription mBottomBannerSubscription;

    private FrameLayout mRoba1TabletContainer;
    private FrameLayout mRoba2TabletContainer;
    private PublisherAdView mRoba1TabletBanner;
    private PublisherAdView mRoba2TabletBanner;

    @Override
    protected void onResume() {
        super.onResume();
        getAdManager().onResume(getAdOwner());
        AdHelper.resume(mBottomBanner);
        AdHelper.resume(mRoba1TabletBanner);
        AdHelper.resume(mRoba2TabletBanner);
    }

    @Override
    protected void onPause() {
        AdHelper.pause(mBottomBanner);
        AdHelper.pause(mRoba1TabletBanner);
        AdHelper.pause(mRoba2TabletBanner);
        getAdManager().onPause(getAdOwner());
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        cancelBottomBannerLoad();
        AdHelper.destroy(mBottomBanner);
        AdHelper.destroy(mRoba1TabletBanner);
        AdHelper.destroy(mRoba2TabletBanner);
        getAdManager().onDestroy(getAdOwner());
        super.onDestroy();
    }

    /**
     * Finds the banner containers of the layout set: the bottom one ({@code R.id.ad_container_bottom})
     * and the tablet ones ({@code R.id.ad_container_roba1}, {@code R.id.ad_container_roba2}).
     */
    protected void initializeBanners() {
        mAdHelper.initializeBanners((LinearLayout) findViewById(R.id.ad_container_bottom));
        mRoba1TabletContainer = (FrameLayout) findViewById(R.id.ad_container_roba1);
        mRoba2TabletContainer = (FrameLayout) findViewById(R.id.ad_container_roba2);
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

    private void removeTabletBanner(PublisherAdView banner, FrameLayout container) {
        AdHelper.pauseAndDestroy(banner);
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    /**
     * @return the banner requested in the container, null when there is no container or the
     * advertising has no sizes
     */
    private PublisherAdView loadTabletBanner(Advertising adv, FrameLayout container) {
        return container == null ? null : AdHelper.addCustomBanner(this, adv, container);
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
