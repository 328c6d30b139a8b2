/*
 * Contract for analytics back ends: screen views with custom dimensions and data-layer labels,
 * named events, social DMP events and user id assignment.
 */
package com.lordetia.core.model.business;

import android.app.Activity;

import androidx.collection.SparseArrayCompat;

import java.util.Map;

/*
 * Godo Tracker
 */
public interface GodoTracker {

    void sendScreenView(Activity activity, String screenName, SparseArrayCompat<String> customDimensions, Map<String, String> dataLayerLabels, String kuuid);

    void sendEvent(String category, String action, String label);

    void sendDmpEvent(String socialPlatform, String eventId);

    void setUserId(String userId);

}
