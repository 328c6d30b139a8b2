/*
 * Builds ad requests and banner views from Advertising models and attaches them to containers. The
 * bottom banner takes an Rx path: initializeBanners stores and hides the container, then
 * loadBottomBanner clears the old banner and returns an Observable. Subscribing to it starts the
 * load in BannerOnSubscribe, which adds a label and the view to the container only once the ad has
 * loaded. List rows take a direct path: addCustomBanner adds the view at once and shows the
 * container on load, and addListViewBanner reuses views through AdCache. Every load goes through
 * createAdRequest, and toGoogleAdsSize drops sizes wider than the screen.
 */
package com.lordetia.core.helper;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.data.Info;
import com.lordetia.core.model.AdvSize;
import com.lordetia.core.model.Advertising;
import com.lordetia.core.model.AdvertisingOrientation;
import com.lordetia.core.model.AdvertisingParameter;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.Theme;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class AdHelper {

    private static final String TAG = "AdHelper";

    private Context mContext;
    /**
     * Set only by initializeBanners; while it is null, loadBottomBanner returns an empty
     * Observable and removeBottomBanner leaves the layout alone.
     */
    private LinearLayout mBottomBannerContainer;

    public AdHelper(Context context) {
        mContext = context;
    }

    /**
     * Expects child 0 to be a PublisherAdView; only that child is paused and destroyed, and any
     * other children are just removed.
     */
    public static void clearAdContainer(ViewGroup adContainer) {
        if (adContainer.getChildCount() == 0) return;

        PublisherAdView view = (PublisherAdView) adContainer.getChildAt(0);
        if (view != null) {
            pauseAndDestroy(view);
        }
        adContainer.removeAllViews();
    }

    public static void destroy(PublisherAdView adView) {
        if (adView != null) adView.destroy();
    }

    /**
     * Parameters become string extras in list order, so a later parameter with a repeated key
     * overwrites an earlier one.
     */
    public static PublisherAdRequest createAdRequest(Context ctx, Advertising ad) {
        PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();

        String contentUrl = ad.getContentUrl();
        if (contentUrl != null) {
            adRequestBuilder.setContentUrl(contentUrl);
        }
        addTestDevices(ctx, ad, adRequestBuilder);
        Bundle extras = new Bundle();
        for (int i = 0; i < ad.getAdvParameters().size(); i++) {
            AdvertisingParameter param = ad.getAdvParameters().get(i);
            extras.putString(param.getKey(), param.getValue());
        }

        // Written after the loop, so it replaces any parameter that also uses the key
        // "orientation".
        extras.putString("orientation", AdvertisingOrientation.from(Settings.getInstance()).getCode());

        PublisherAdRequest adRequest = adRequestBuilder.addNetworkExtras(new AdMobExtras(extras)).build();
        return adRequest;
    }

    public void initializeBanners(LinearLayout bottomBannerContainer) {
        mBottomBannerContainer = bottomBannerContainer;
        if (mBottomBannerContainer != null) {
            mBottomBannerContainer.setVisibility(View.GONE);
        }
    }

    public static void resume(PublisherAdView adView) {
        if (adView != null) adView.resume();
    }

    public static void pause(PublisherAdView adView) {
        if (adView != null) adView.pause();
    }

    public static void pauseAndDestroy(PublisherAdView adView) {
        pause(adView);
        destroy(adView);
    }

    /**
     * Removes the bottom banner
     *
     * @param publisherAdView If not null it will be paused and destroyed
     */
    public void removeBottomBanner(PublisherAdView publisherAdView) {

        if (mBottomBannerContainer != null) {
            mBottomBannerContainer.removeAllViews();
            mBottomBannerContainer.setVisibility(View.GONE);
        }

        pauseAndDestroy(publisherAdView);
    }

    /**
     * @param adv   Advertisement to be loaded
     * @param toDestroy If not null will be paused and destroyed
     * @return Observable emitting the loaded banner, or an empty one if nothing is loaded
     */
    public Observable<PublisherAdView> loadBottomBanner(Advertising adv, PublisherAdView toDestroy) {
        // Starting from an empty Observable means each failed check (ads disabled, no container,
        // null adv) gives a stream that completes without emitting.
        Observable<PublisherAdView> observable = Observable.empty();

        if (BaseApplication.globals(mContext).getSettings().isAdsEnabled()) {
            if (mBottomBannerContainer != null) {
                // Runs before the null check on adv, so passing a null adv with ads enabled just
                // removes the current bottom banner and destroys toDestroy.
                removeBottomBanner(toDestroy);

                if (adv != null) {
                    Timber.v("Loading bottom banner with adUnitId " + adv.getUnitId());
                    observable = newAddCustomBanner(mContext, adv, mBottomBannerContainer);
                }
            }
        }
        return observable;
    }

    private Observable<PublisherAdView> newAddCustomBanner(Context ctx, Advertising adv, LinearLayout bannerContainer) {
        if (BaseApplication.globals(ctx).getSettings().isAdsEnabled()) {
            Timber.v("Loading custom banner with key: " + adv.getType().getKey() + " and with adUnitId: " + adv.getUnitId());

            // areValidSizes only rejects a null or empty list; sizes that are all too wide still
            // pass and reach the BANNER fallback in newSizedAdView.
            if (!areValidSizes(adv.getAdvSizes())) {
                Timber.d("Sizes for ad %s are invalid %s", adv.getUnitId(), adv.getAdvSizes());
                clearAdContainer(bannerContainer);
                bannerContainer.setVisibility(View.GONE);
                return Observable.empty();
            }

            PublisherAdView adView = newSizedAdView(ctx, adv);

            Timber.v("newCustomBanner for advertising with type: " + adv.getType().getKey());

            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;

            adView.setLayoutParams(lp);
            // Nothing loads here: the request is sent when the Observable is subscribed, and the
            // view joins the container only in onAdLoaded.
            return Observable.create(new BannerOnSubscribe(ctx, bannerContainer, adView, adv));
        } else {
            return Observable.empty();
        }
    }

    /**
     * Loads a banner into the container, shown once it is loaded
     *
     * @return the banner, or null when the advertising has no valid sizes
     */
    public static PublisherAdView addCustomBanner(Context ctx, Advertising adv, final FrameLayout container) {
        Timber.v("Loading custom banner with key: " + adv.getType().getKey() + " and with adUnitId: " + adv.getUnitId());

        if (!areValidSizes(adv.getAdvSizes())) {
            Timber.d("Sizes for ad %s are invalid %s", adv.getUnitId(), adv.getAdvSizes());
            container.removeAllViews();
            container.setVisibility(View.GONE);
            return null;
        }

        // Unlike the Observable path, the view goes into the container before loading, and the
        // container is revealed only by the listener.
        final PublisherAdView adView = newSizedAdView(ctx, adv);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        adView.setLayoutParams(lp);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The container is shown only if this view is still its child when the load ends;
                // addListViewBanner can move a cached view into another container meanwhile.
                if (adView.getParent() == container) {
                    container.setVisibility(View.VISIBLE);
                }
            }
        });

        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(createAdRequest(ctx, adv));
        return adView;
    }

    private static PublisherAdView newSizedAdView(Context ctx, Advertising adv) {
        PublisherAdView adView = new PublisherAdView(ctx);
        adView.setAdUnitId(adv.getUnitId());

        // Example: with an available width of 400 and sizes 320x50 and 728x90, only 320x50 is
        // kept; with a width of 300 nothing fits, so the view falls back to AdSize.BANNER.
        AdSize[] sizes = toGoogleAdsSize(adv);
        if (sizes.length > 0) {
            adView.setAdSizes(sizes);
        } else {
            Timber.w("Advertising with key: " + adv.getType().getKey() + " has no sizes");
            adView.setAdSizes(AdSize.BANNER);
        }
        return adView;
    }

    /**
     * Shows the banner of a list row, taking it from the cache when it was loaded before
     */
    public static void addListViewBanner(Context ctx, FrameLayout container, Advertising adv, AdCache cache, Theme theme) {
        container.setBackgroundResource(theme.getContentBackgroundResId());

        String key = adv.getType().getKey();
        // Rows with the same type key and unit id share one cached view, so it is moved between
        // containers instead of being loaded again.
        PublisherAdView adView = cache.get(key, adv.getUnitId());
        if (adView == null) {
            adView = addCustomBanner(ctx, adv, container);
            // addCustomBanner returns null when the sizes are invalid, so nothing is cached and
            // the next call for this pair tries again.
            if (adView != null) {
                cache.put(key, adv.getUnitId(), adView);
            }
        } else if (adView.getParent() != container) {
            // A view can have only one parent, so it is detached from its previous row before
            // addView; the container is then shown at once, without waiting for a load callback.
            ViewGroup parent = (ViewGroup) adView.getParent();
            if (parent != null) {
                parent.removeView(adView);
            }
            container.removeAllViews();
            container.addView(adView);
            container.setVisibility(View.VISIBLE);
        }
    }

    private static boolean areValidSizes(List<AdvSize> list) {
        return list != null && list.size() > 0;
    }

    public static AdSize[] toGoogleAdsSize(Advertising adv) {
        int widthLimit = Settings.getInstance().getAvailableScreenWidth();
        Timber.v("Filtering sizes for advertising with key " + adv.getType().getKey() + ". Available width: " + widthLimit);

        List<AdSize> sizes = new ArrayList<>();

        List<AdvSize> advSizes = adv.getAdvSizes();
        if (advSizes != null) {
            Timber.v("Sizes list size: " + advSizes.size());
            for (AdvSize size : advSizes) {
                // Keeps only widths above 0 and up to the available screen width; heights are not
                // checked, and list order is kept.
                if (size.getWidth() > 0 && size.getWidth() <= widthLimit) {
                    Timber.v("Adding size with size: " + size.getWidth() + "x" + size.getHeight());
                    sizes.add(new AdSize(size.getWidth(), size.getHeight()));
                }
            }
        }

        return sizes.toArray(new AdSize[sizes.size()]);
    }

    /**
     * Returns one Advertising for each info, in order; an empty input gives an empty list.
     */
    public static List<Advertising> advertisingFrom(List<Info.AdvertisementInfo> ads) {
        List<Advertising> advs = new ArrayList<>();
        for (Info.AdvertisementInfo info : ads) {
            advs.add(info.getAdvertising());
        }
        return advs;
    }

    private static void addTestDevices(Context ctx, Advertising adv, PublisherAdRequest.Builder adRequestBuilder) {
    }

    /**
     * Acts as the Observable's source and as the view's AdListener, so the load callbacks reach
     * the subscriber stored in call.
     */
    private static class BannerOnSubscribe extends AdListener implements Observable.OnSubscribe<PublisherAdView> {

        private final PublisherAdView mView;
        private final Context mContext;
        private final ViewGroup mContainer;
        private final Advertising mAdvertising;
        private Subscriber<? super PublisherAdView> mSubscriber;

        public BannerOnSubscribe(Context context, ViewGroup container, PublisherAdView view, Advertising advertising) {
            mView = view;
            mContext = context;
            mContainer = container;
            mAdvertising = advertising;
        }

        @Override
        public void call(final Subscriber<? super PublisherAdView> subscriber) {
            // Stored before loadAd, because onAdLoaded and onAdFailedToLoad read mSubscriber.
            mSubscriber = subscriber;

            mView.setAdListener(this);
            mView.loadAd(createAdRequest(mContext, mAdvertising));

            // On unsubscribe the listener is detached, so later load events no longer reach this
            // object.
            subscriber.add(Subscriptions.create(() -> mView.setAdListener(null)));
        }

        @Override
        public void onAdLoaded() {
            if (!mSubscriber.isUnsubscribed()) {

                Timber.v("Banner with key: %s and adUnitId %s loaded",
                        mAdvertising.getType().getKey(),
                        mAdvertising.getUnitId());
                Timber.tag("AdManager").d("Banner loaded: %s ", mAdvertising.getUnitId());

                // Inflated with mView as the layout parent only to resolve layout params; it is
                // attached to the container, before the view, so the label comes first.
                View advLabelView = LayoutInflater.from(mView.getContext()).inflate(R.layout.adv_label_banner, mView, false);
                mContainer.addView(advLabelView);
                mContainer.addView(mView);
                mContainer.setVisibility(View.VISIBLE);

                // Emits the view once and completes, so a subscriber gets at most one item.
                mSubscriber.onNext(mView);
                mSubscriber.onCompleted();
            } else {

                // No one is left to receive the view, so it is paused and destroyed here.
                mView.pause();
                mView.destroy();

            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            if (!mSubscriber.isUnsubscribed()) {
                Timber.v("Banner with key: %s and adUnitId %s failed to load with code: %d",
                        mAdvertising.getType().getKey(),
                        mAdvertising.getUnitId(),
                        errorCode);

                // Completes without emitting, so subscribers see an empty stream; the container
                // keeps its visibility, which is hidden when this was reached through
                // loadBottomBanner.
                mSubscriber.onCompleted();
            }
        }
    }
}
