// Stand-in for Google Mobile Ads' AdListener (play-services-ads 8.4.0, see AdSize): what a banner tells
// about its loads. Here every load ends in onAdFailedToLoad (no ad).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
