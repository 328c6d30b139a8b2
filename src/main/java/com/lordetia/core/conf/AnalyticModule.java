/*
 * Dagger module that builds the app's single GodoTracker: a Google Analytics tracker, whose
 * configuration resource depends on the environment in Settings, and a Firebase Analytics instance
 * are combined into one AnalyticsTrackingBO inside a Trackers list.
 */
package com.lordetia.core.conf;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordetia.core.model.AnalyticsTracker;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.business.AnalyticsTrackingBO;
import com.lordetia.core.model.business.GodoTracker;
import com.lordetia.core.model.business.Trackers;

import dagger.Provides;

import java.util.Collections;

import javax.inject.Singleton;

@dagger.Module
public class AnalyticModule {
    @Provides
    @Singleton
    GodoTracker provideAppTrackers(Context appContext, Settings settings){
        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
        // Obtain the shared GoogleAnalytics instance.
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(appContext);
        // Queued hits are dispatched every 60 seconds.
        analytics.setLocalDispatchPeriod(60);
        // Settings.getEnvironment() selects which XML tracker configuration resource is used.
        Tracker gaTracker = analytics.newTracker(AnalyticsTracker.APP_TRACKER.getXmlResourceId(settings.getEnvironment()));
        // Only one AnalyticsTrackingBO is wrapped, and singletonList makes that list fixed at one
        // element.
        return new Trackers(Collections.singletonList(new AnalyticsTrackingBO(gaTracker, firebaseAnalytics, appContext)));
    }
}
