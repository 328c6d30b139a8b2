// Stand-in for Google Analytics' install-campaign receiver (see GoogleAnalytics): the referrer it is
// handed is not collected.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    public CampaignTrackingReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
