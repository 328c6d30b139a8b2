// Stand-in for Google Mobile Ads' AdMobExtras (play-services-ads 8.4.0, see AdSize): targeting
// parameters added to an ad request. They go nowhere.
package com.google.android.gms.ads.mediation.admob;

import android.os.Bundle;

public final class AdMobExtras {

    public AdMobExtras(Bundle extras) {
    }
}
