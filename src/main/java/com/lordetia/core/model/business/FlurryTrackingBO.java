/*
 * Sends screen visualizations, events, errors and social actions to Flurry through FlurryAgent.
 * Each overload builds a string map from the tracking enum and its parameter, then logs it as a
 * Flurry event named after the enum constant. Errors are the exception: they go through
 * FlurryAgent.onError instead. The Context argument is not read here, and the class keeps no state
 * between calls.
 */
package com.lordetia.core.model.business;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.TrackingError;
import com.lordetia.core.model.TrackingEvent;
import com.lordetia.core.model.TrackingSocial;
import com.lordetia.core.model.TrackingVisualization;

import java.util.HashMap;
import java.util.Map;

/**
 * Facade-like object that provides tracking operations using flurry.
 */
public class FlurryTrackingBO {

	private static final String TAG = "FlurryTrackingBO";
	
	/**
	 * The map's "screenName" entry carries param1 as given, and the formatted name appears only in
	 * the log line. Extra params are keyed by their zero-based index as strings: for params
	 * {"a","b"} the map gets "0"->"a" and "1"->"b" next to "screenName". A null varargs array adds
	 * nothing.
	 */
	public void track(Context ctx, TrackingVisualization trackingVisualization, String param1, String... params){
		String screenName = trackingVisualization.getFormattedScreenName(param1);
		
		LogHelper.d(TAG, "Tracking visualization analytics: " + trackingVisualization.name() + " screenName: " + screenName);
		Map<String, String> dimensionMap = new HashMap<String, String>();
		dimensionMap.put("screenName", param1);
		
		if(params != null){
			for (int i = 0; i < params.length; i++) {
				String dimension = params[i];
				
				LogHelper.v(TAG, "Adding dimension: " + dimension);
				dimensionMap.put(String.valueOf(i), dimension);
			}
		}
		
		FlurryAgent.logEvent(trackingVisualization.name(), dimensionMap);
	}

	/**
	 * The label is the event's formatted screen name for param. Category, action and label become
	 * the three map entries.
	 */
	public void track(Context ctx, TrackingEvent trackingEvent, String param){
		String label = trackingEvent.getFormattedScreenName(param);

		LogHelper.v(TAG, "Tracking event: " + trackingEvent.name() + " category: " 
				+ trackingEvent.getCategory() + " action: " + trackingEvent.getAction() + " label: " + label);
		
		Map<String, String> dimensionMap = new HashMap<String, String>();
		
		dimensionMap.put("category", trackingEvent.getCategory());
		dimensionMap.put("action", trackingEvent.getAction());
		dimensionMap.put("label", label);
				
		FlurryAgent.logEvent(trackingEvent.name(), dimensionMap);
	}
	
	public void track(Context ctx, TrackingError error) {
		LogHelper.v(TAG, "Tracking error: " + error.name() +  
				" description: " + error.getDescription() + " isFatal: " + error.isFatal());
		
		// The error description fills all three onError arguments. The fatal flag is only written
		// to the log, not sent to Flurry.
		FlurryAgent.onError(error.getDescription(), error.getDescription(), error.getDescription());
	}

	/**
	 * The network is the enum's formatted network for param. It is sent together with the enum's
	 * fixed action and target.
	 */
	public void track(Context ctx, TrackingSocial trackingSocial, String param) {
		LogHelper.v(TAG, "Tracking social " + trackingSocial.name());
		
		String network = trackingSocial.getFormattedNetwork(param);
		
		LogHelper.v(TAG, "Tracking social: " + trackingSocial.name() + 
				" action: " + trackingSocial.getAction() +
				" target: " + trackingSocial.getTarget() +
				" network: " + network);
		
		Map<String, String> dimensionMap = new HashMap<String, String>();
		
		dimensionMap.put("action", trackingSocial.getAction());
		dimensionMap.put("target", trackingSocial.getTarget());
		dimensionMap.put("network", network);
		
		FlurryAgent.logEvent(trackingSocial.name(), dimensionMap);
	}


	
}
