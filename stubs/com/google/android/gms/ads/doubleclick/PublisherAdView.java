// Stand-in for Google Ad Manager's banner view, PublisherAdView (play-services-ads 8.4.0, see ../AdSize).
// There is no ad server here: every load ends in "no ad" (the listener's onAdFailedToLoad with the
// no-fill code, posted on the main thread as a network answer would be) and the view stays empty.
// A destroyed view answers nothing.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.Correlator;

public class PublisherAdView extends FrameLayout {

    private static final int ERROR_CODE_NO_FILL = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private AdSize[] adSizes;
    private String adUnitId;
    private boolean destroyed;

    private final Runnable answerNoAd = new Runnable() {
        @Override
        public void run() {
            AdListener listener = adListener;
            if (!destroyed && listener != null) {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        }
    };

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdSizes(AdSize... sizes) {
        if (sizes == null || sizes.length == 0) {
            throw new IllegalArgumentException("At least one ad size is needed");
        }
        adSizes = sizes.clone();
    }

    /** The first of the sizes set (no ad is ever shown in another), or null before any is set. */
    public AdSize getAdSize() {
        return adSizes == null ? null : adSizes[0];
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setCorrelator(Correlator correlator) {
    }

    public void loadAd(PublisherAdRequest request) {
        if (adSizes == null || adUnitId == null) {
            throw new IllegalStateException("The ad sizes and the ad unit id must be set before loadAd is called");
        }
        if (destroyed) {
            return;
        }
        mainHandler.post(answerNoAd);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacks(answerNoAd);
    }
}
