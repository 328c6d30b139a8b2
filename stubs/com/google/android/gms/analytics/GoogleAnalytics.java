// Stand-in for Google Analytics (play-services-analytics 8.4.0, which needs the 8.4.0 Play services
// packages that clash with the current ones; the service itself is retired). Nothing is collected:
// the trackers it makes drop every hit.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** Nothing to dispatch. */
    public void setLocalDispatchPeriod(int seconds) {
    }

    /** A tracker for the configuration resource {@code configResId} (not read: nothing is sent). */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
