/*
 * Sends each screen view and event to Firebase Analytics and a Google Analytics tracker, and sends
 * screen views to the Krux data aggregator as well. sendDmpEvent goes to Krux alone.
 * sendScreenView and sendEvent both pass their Google hit builder through
 * trackUserSpecialProperties, which stamps company and user type on every hit and adds some user
 * values only once. That once-only rule depends on sent flags kept in UserPreferencesManager and
 * keyed by dimension index, so the flags are shared across calls. Session state, the ad id and the
 * segments are read again on every call.
 */
package com.lordetia.core.model.business;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.SparseArrayCompat;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.manager.RemoteConfigManager;
import com.lordetia.core.manager.SharedPreferencesManager;
import com.lordetia.core.manager.UserPreferencesManager;
import com.inqbarna.godosession.GodoSession;
import com.krux.androidsdk.aggregator.KruxEventAggregator;

import java.util.Map;

import timber.log.Timber;

/*
 * analytics tracking
 */
public class AnalyticsTrackingBO implements GodoTracker {

    private static final String TAG = "GATracking";

    /**
     * Custom dimension indices for Google hits. All but the DMP kuid index also key the sent-once
     * flags, and the DMP index is sent under the kuid flag.
     */
    private static final int CUSTOM_DIMENSION_USER_ID = 1;
    private static final int CUSTOM_DIMENSION_APP_VERSION = 51;
    private static final int CUSTOM_DIMENSION_USER_SIGNWALL_DATE = 52;
    private static final int CUSTOM_DIMENSION_USER_KUID = 55;
    private static final int CUSTOM_DIMENSION_DMP_USER_KUID = 57;

    /**
     * Used on every call to reach the application globals, string resources and shared
     * preferences.
     */
    private Context context;

    private Tracker mGoogleTracker;
    private FirebaseAnalytics mFirebaseAnalytics;


    public AnalyticsTrackingBO(Tracker googleTracker, FirebaseAnalytics firebaseAnalytics, Context model) {
        this.context = model;
        mGoogleTracker = googleTracker;
        mFirebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Sends the same screen name to three back ends in turn: a Firebase view_item event plus a
     * current-screen update, then a Google screen-view hit, then a Krux page view.
     * customDimensions is read without a null check, while dataLayerLabels may be null.
     */
    @Override
    public void sendScreenView(Activity activity, String screenName, SparseArrayCompat<String> customDimensions, Map<String, String> dataLayerLabels, String kuuid) {
        UserPreferencesManager userPrefs = BaseApplication.globals(context).getUserPreferences();
        boolean isUserLogged = GodoSession.INSTANCE.isSessionActive();
        Timber.tag("FirebaseTracking").d("ScreenName: %s", screenName);

        // send FIREBASE
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, screenName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        mFirebaseAnalytics.setCurrentScreen(activity, screenName, null);

        //Send google analytics
        HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
        // Copies the caller's dimensions by their sparse-array keys; for example, key 10 with
        // value "news" becomes dimension 10 = "news".
        for (int i = 0; i < customDimensions.size(); i++) {
            screenViewBuilder.setCustomDimension(customDimensions.keyAt(i), customDimensions.valueAt(i));
        }

        Timber.tag(TAG).d("ScreenName: %s", screenName);
        // Runs after the caller's dimensions, so its values for indices 2 and 3 and for the
        // once-only indices are set last on the same builder.
        trackUserSpecialProperties(screenViewBuilder);

        // Screen name and page are stored on the tracker itself, so later event hits from this
        // tracker also carry them until the next screen view.
        mGoogleTracker.setScreenName(screenName);
        mGoogleTracker.setPage(screenName);
        mGoogleTracker.send(screenViewBuilder.build());

        // Send Krux
        Bundle dmpDataLayer = new Bundle();
        Bundle dmpUserProperties = new Bundle();
        if (dataLayerLabels != null) {
            for (Map.Entry<String, String> entry : dataLayerLabels.entrySet()) {
                dmpDataLayer.putString(entry.getKey(),entry.getValue());
            }
        }
        // The Krux user properties include the ad id and segments only when they are stored and
        // non-empty, and include the user id only for an active session.
        SharedPreferencesManager preferencesManager = new SharedPreferencesManager(context);
        String adId = preferencesManager.getAdvId();
        String segments = preferencesManager.getSegments();
        if(!TextUtils.isEmpty(adId)){
            dmpUserProperties.putString("dt_kuid",adId);
        }
        if(!TextUtils.isEmpty(segments)){
            dmpUserProperties.putString("ksg",segments);
        }
        if(isUserLogged) {
            dmpUserProperties.putString("userId", userPrefs.getUserUid());
        }
        dmpUserProperties.putString("userType", isUserLogged ? "registrado" : "anonimo");

        KruxEventAggregator.trackPageView(screenName, dmpDataLayer, dmpUserProperties);
    }

    /**
     * Logs to Firebase with the category as the event name and the action and label as parameters.
     * It then sends the same three values as a Google event hit, enriched by
     * trackUserSpecialProperties.
     */
    @Override
    public void sendEvent(String category, String action, String label) {
        Timber.tag("FirebaseTracking").d("Category: %s, Action: %s, Laber: %s", category, action, label);

        // send FIREBASE
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        // A null label is left out of both the Firebase bundle and the Google hit rather than
        // being sent empty.
        if(label != null)
            bundle.putString("label", label);
        mFirebaseAnalytics.logEvent(category, bundle);

        // Write the category, action and label to the log
        Timber.tag(TAG).d("Category: %s, Action: %s, Label: %s", category, action, label);

        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.setCategory(category);
        eventBuilder.setAction(action);
        if(label != null) eventBuilder.setLabel(label);

        trackUserSpecialProperties(eventBuilder);

        mGoogleTracker.send(eventBuilder.build());
    }

    /**
     * Adds per-user data to a Google hit builder and mirrors it as Firebase user properties. Apart
     * from company and user type, each value is sent once and then flagged in the user
     * preferences, and the flag is set as soon as the value is placed on the builder, before the
     * hit goes out.
     */
    private void trackUserSpecialProperties(HitBuilders.HitBuilder builder) {
        UserPreferencesManager userPrefs = BaseApplication.globals(context).getUserPreferences();
        boolean isUserLogged = GodoSession.INSTANCE.isSessionActive();

        SharedPreferencesManager preferencesManager = new SharedPreferencesManager(context);
        RemoteConfigManager remoteConfigManager = BaseApplication.globals(context).getRemoteConfigManager();

        // Send Company name for every event
        String companyName = context.getString(R.string.analytics_company_name);
        // Dimension 2 always carries the company name from resources, and dimension 3 the
        // session-based user type.
        builder.setCustomDimension(2, companyName);
        mFirebaseAnalytics.setUserProperty("company", context.getString(R.string.analytics_company_name));

        // Send UserType (regardless if it was previously registered)
        final String userType = isUserLogged ? "registrado" : "anonimo";
        builder.setCustomDimension(3, userType);
        mFirebaseAnalytics.setUserProperty("userType", !isUserLogged ? "anonimo" : "registrado");

        // if user has never been sent. Send UserID
        boolean mustSendUserProp = isUserLogged && !userPrefs.containsSpecialProperty(CUSTOM_DIMENSION_USER_ID);
        // The user id is sent only for an active session that is not yet flagged; a logged-out
        // user sends nothing here and leaves the flag unset.
        if (mustSendUserProp) {
            String userId = userPrefs.getUserUid();
            builder.setCustomDimension(1, userId);
            userPrefs.addSpecialPropertySent(CUSTOM_DIMENSION_USER_ID);
            Timber.d("Sending special user prop: int: %d, string: %s, value: %s", CUSTOM_DIMENSION_USER_ID, "userId", userId);
        }

        // if user has never been sent. Send kuid
        String kuid = preferencesManager.getAdvId();
        // The kuid is the stored ad id. An empty or null value skips this block without setting
        // the flag, so it is tried again on a later hit.
        mustSendUserProp = !TextUtils.isEmpty(kuid) && !userPrefs.containsSpecialProperty(CUSTOM_DIMENSION_USER_KUID);
        if (mustSendUserProp) {
            // Firebase gets the value under an upper-cased key and under dt_kuid, and Google gets
            // it in dimensions 55 and 57, all under the single kuid flag.
            mFirebaseAnalytics.setUserProperty("kuid".toUpperCase(), preferencesManager.getAdvId());
            mFirebaseAnalytics.setUserProperty("dt_kuid", preferencesManager.getAdvId());
            builder.setCustomDimension(CUSTOM_DIMENSION_USER_KUID, kuid);
            builder.setCustomDimension(CUSTOM_DIMENSION_DMP_USER_KUID, kuid);
            userPrefs.addSpecialPropertySent(CUSTOM_DIMENSION_USER_KUID);
            Timber.d("Sending special user prop: int: %d, string: %s, value: %s", CUSTOM_DIMENSION_USER_KUID, "kuid", kuid);
        }

        // if user has never been sent. Send latest permission version
        Long loginPermission = remoteConfigManager.loginPermission();

        // Requires a successful remote config fetch. The value sent for dimension 51 is the remote
        // login permission, and a null Long becomes the text "null".
        mustSendUserProp = remoteConfigManager.lastFetchSucceed() && !userPrefs.containsSpecialProperty(CUSTOM_DIMENSION_APP_VERSION);
        if (mustSendUserProp) {
            String permission = String.valueOf(loginPermission);
            builder.setCustomDimension(CUSTOM_DIMENSION_APP_VERSION, permission);
            mFirebaseAnalytics.setUserProperty("VersionApp", permission);
            userPrefs.addSpecialPropertySent(CUSTOM_DIMENSION_APP_VERSION);
            Timber.d("Sending special user prop: int: %d, string: %s, value: %s", CUSTOM_DIMENSION_APP_VERSION, "VersionApp", permission);

        }

        // if user has never been sent. Send Sigwall date
        String date = userPrefs.getUserSignwallDate();
        mustSendUserProp = !TextUtils.isEmpty(date) && !userPrefs.containsSpecialProperty(CUSTOM_DIMENSION_USER_SIGNWALL_DATE);
        if (mustSendUserProp) {
            builder.setCustomDimension(CUSTOM_DIMENSION_USER_SIGNWALL_DATE, date);
            mFirebaseAnalytics.setUserProperty("signwallDate", date);
            userPrefs.addSpecialPropertySent(CUSTOM_DIMENSION_USER_SIGNWALL_DATE);
            Timber.d("Sending special user prop: int: %d, string: %s, value: %s", CUSTOM_DIMENSION_USER_SIGNWALL_DATE, "signwallDate", mustSendUserProp);
        }
    }

    /**
     * Fires a Krux social event named by eventId, repeats the id in the payload and tags the
     * platform as app_android.
     */
    @Override
    public void sendDmpEvent(String socialPlatform, String eventId) {
        Bundle dmpEventValues = new Bundle();
        dmpEventValues.putString("event_id", eventId);
        dmpEventValues.putString("event_type", "social");
        dmpEventValues.putString("buttontype", socialPlatform);
        dmpEventValues.putString("platformtype", "app_android");

        KruxEventAggregator.fireEvent(eventId, dmpEventValues);
    }

    /**
     * Sets the id on Firebase as both the user id and a userId property, and on the Google tracker
     * as &uid so every later hit carries it.
     */
    @Override
    public void setUserId(String userId) {
        mFirebaseAnalytics.setUserId(userId);
        mFirebaseAnalytics.setUserProperty("userId", userId);

        mGoogleTracker.set("&uid", userId);
    }


}
