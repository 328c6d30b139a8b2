// Stand-in for Google Mobile Ads' Correlator (play-services-ads 8.4.0, see AdSize): ties the ad requests
// of one page together; with no ad server it carries nothing.
package com.google.android.gms.ads;

public final class Correlator {

    public Correlator() {
    }
}
