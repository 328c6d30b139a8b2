/*
 * Single entry point for analytics. Each track overload checks Settings.isAnalyticsEnabled at call
 * time and, when it is on, forwards the same arguments first to Google Analytics and then to
 * Flurry. When analytics are off, nothing is sent. The one shared instance owns one tracker object
 * per backend, so the Google Analytics tracker cache lives as long as this instance.
 */
package com.lordetia.core.model.business;

import android.content.Context;

import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.TrackingError;
import com.lordetia.core.model.TrackingEvent;
import com.lordetia.core.model.TrackingSocial;
import com.lordetia.core.model.TrackingVisualization;

/**
 * Facade-like object that provides tracking operations.
 */
public class TrackingBO {

	private static final String TAG = "TrackingBO";
	private static TrackingBO mInstance;
	private GoogleAnalyticsTrackingBO googleAnalyticsTrackingBO = new GoogleAnalyticsTrackingBO();
	private FlurryTrackingBO flurryTrackingBO = new FlurryTrackingBO();
	
	/**
	 * Created on the first call and returned on every later call.
	 */
	public static TrackingBO getInstance(){
		if(mInstance == null){
			mInstance = new TrackingBO();
		}
		
		return mInstance;
	}
	
	private TrackingBO(){
		
	}
	
	public void track(Context ctx, TrackingVisualization trackingVisualization, String screenName, String... dimensions){
		if(Settings.getInstance().isAnalyticsEnabled()){
			googleAnalyticsTrackingBO.track(ctx, trackingVisualization, screenName, dimensions);
			flurryTrackingBO.track(ctx, trackingVisualization, screenName, dimensions);
		}
	}

	/**
	 * Events with no extra value are tracked with an empty string as their parameter.
	 */
	public void track(Context ctx, TrackingEvent trackingEvent){
		track(ctx, trackingEvent, "");
	}
	
	public void track(Context ctx, TrackingEvent trackingEvent, String param){
		if(Settings.getInstance().isAnalyticsEnabled()){
			googleAnalyticsTrackingBO.track(ctx, trackingEvent, param);
			flurryTrackingBO.track(ctx, trackingEvent, param);
		}
	}
	
	public void track(Context ctx, TrackingError error) {
		if(Settings.getInstance().isAnalyticsEnabled()){
			googleAnalyticsTrackingBO.track(ctx, error);
			flurryTrackingBO.track(ctx, error);
		}
	}

	/**
	 * Unlike the other overloads, this one logs the social action even when analytics are
	 * disabled.
	 */
	public void track(Context ctx, TrackingSocial trackingSocial, String param) {
		LogHelper.v(TAG, "Tracking social " + trackingSocial.name());
		
		if(Settings.getInstance().isAnalyticsEnabled()){
			googleAnalyticsTrackingBO.track(ctx, trackingSocial, param);
			flurryTrackingBO.track(ctx, trackingSocial, param);
		}
	}

}
