// Stand-in for Google Mobile Ads' AdMobExtras (play-services-ads 8.4.0, see AdSize): targeting
// parameters added to an ad request. They are kept in the request and go nowhere.
package com.google.android.gms.ads.mediation.admob;

import android.os.Bundle;

public final class AdMobExtras {

    private final Bundle extras;

    public AdMobExtras(Bundle extras) {
        this.extras = extras == null ? new Bundle() : new Bundle(extras);
    }

    @Override
    public String toString() {
        return "AdMobExtras" + extras;
    }
}
