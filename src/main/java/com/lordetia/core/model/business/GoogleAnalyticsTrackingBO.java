/*
 * Sends screen visualizations, events, errors and social actions to Google Analytics as hits built
 * with HitBuilders. Every hit goes through one default Tracker, which is created on first use from
 * the XML resource that AnalyticsTracker maps for the current environment. The tracker is then
 * cached for the life of this object. The Context is needed only to reach the GoogleAnalytics
 * instance when a tracker is first created.
 */
package com.lordetia.core.model.business;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.AnalyticsTracker;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.TrackingError;
import com.lordetia.core.model.TrackingEvent;
import com.lordetia.core.model.TrackingSocial;
import com.lordetia.core.model.TrackingVisualization;

import java.util.HashMap;
import java.util.Map;

/**
 * Facade-like object that provides tracking operations using Google Analytics.
 */
public class GoogleAnalyticsTrackingBO {

	private static final String TAG = "GoogleAnalyticsTrackingBOTrackingBO";
	/**
	 * Holds the trackers already created, keyed by AnalyticsTracker, so each is built once per
	 * instance of this class.
	 */
	private Map<AnalyticsTracker, Tracker> mTrackers = new HashMap<AnalyticsTracker, Tracker>();
	
	/**
	 * The screen name is set on the shared tracker itself before the hit is sent, so later hits
	 * from the same tracker also carry it. A null params array sets no custom dimensions.
	 */
	public void track(Context ctx, TrackingVisualization trackingVisualization, String param1, String... params){
		String screenName = trackingVisualization.getFormattedScreenName(param1);
		
		LogHelper.v(TAG, "Tracking visualization: " + trackingVisualization.name() + " screenName: " + screenName);
		HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
		
		if(params != null){
			for (int i = 0; i < params.length; i++) {
				String dimension = params[i];
				
				LogHelper.v(TAG, "Adding dimension: " + dimension);
				// Custom dimension slots start at 1, so the index is shifted: params {"a","b"} set
				// dimension 1 to "a" and dimension 2 to "b".
				builder.setCustomDimension((i+1), dimension);
			}
		}
		
		Tracker t = getDefaultGoogleAnalyticsTracker(ctx);
		
		t.setScreenName(screenName);
		t.send(builder.build());
	}

	public void track(Context ctx, TrackingEvent trackingEvent, String param){
		String label = trackingEvent.getFormattedScreenName(param);

		LogHelper.v(TAG, "Tracking event: " + trackingEvent.name() + " category: " 
				+ trackingEvent.getCategory() + " action: " + trackingEvent.getAction() + " label: " + label);
		// The event hit takes its category and action from the enum and its label from the enum's
		// formatted screen name for param.
		HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
			.setCategory(trackingEvent.getCategory())
			.setAction(trackingEvent.getAction())
			.setLabel(label);
		
		getDefaultGoogleAnalyticsTracker(ctx).send(builder.build());
	}
	
	public void track(Context ctx, TrackingError error) {
		LogHelper.v(TAG, "Tracking error: " + error.name() +  
				" description: " + error.getDescription() + " isFatal: " + error.isFatal());
		
        // Unlike the Flurry path, the fatal flag is sent along with the description.
        HitBuilders.ExceptionBuilder builder = new HitBuilders.ExceptionBuilder()
        	.setDescription(error.getDescription())
        	.setFatal(error.isFatal());
		
		getDefaultGoogleAnalyticsTracker(ctx).send(builder.build());
	}

	public void track(Context ctx, TrackingSocial trackingSocial, String param) {
		LogHelper.v(TAG, "Tracking social " + trackingSocial.name());
		
		String network = trackingSocial.getFormattedNetwork(param);
		
		LogHelper.v(TAG, "Tracking social: " + trackingSocial.name() + 
				" action: " + trackingSocial.getAction() +
				" target: " + trackingSocial.getTarget() +
				" network: " + network);
		
		HitBuilders.SocialBuilder builder = new HitBuilders.SocialBuilder()
			.setAction(trackingSocial.getAction())
			.setNetwork(network)
			.setTarget(trackingSocial.getTarget());
		
		getDefaultGoogleAnalyticsTracker(ctx).send(builder.build());
	}

	/**
	 * Every public track overload uses this default tracker.
	 */
	private Tracker getDefaultGoogleAnalyticsTracker(Context ctx) {
		return getGoogleAnalyticsTracker(ctx, AnalyticsTracker.getDefault());
	}

	/**
	 * On the first request for a given AnalyticsTracker, a tracker is created through newTracker
	 * with the resource id for the environment current at that moment. Later calls return the
	 * cached tracker, so an environment change after first use does not replace it.
	 */
	private Tracker getGoogleAnalyticsTracker(Context ctx, AnalyticsTracker tracker) {
		if(!mTrackers.containsKey(tracker)){
			GoogleAnalytics ga = GoogleAnalytics.getInstance(ctx);
			mTrackers.put(tracker, ga.newTracker(
					tracker.getXmlResourceId(Settings.getInstance().getEnvironment())));
		}
		
		return mTrackers.get(tracker);
	}
}
