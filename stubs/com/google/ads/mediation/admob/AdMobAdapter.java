// Stand-in for Google Mobile Ads' AdMob adapter (play-services-ads 8.4.0, see
// com/google/android/gms/ads/AdSize): only its class names whose extras a request carries.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
