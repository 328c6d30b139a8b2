/*
 * Forwards every GodoTracker call to a list of trackers in list order, so callers can treat
 * several analytics back ends as one. The list is copied at construction, so later changes to the
 * caller's list are not seen. No call catches exceptions, so a tracker that throws stops the
 * trackers after it from receiving that call.
 */
package com.lordetia.core.model.business;

import android.app.Activity;

import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * list of trackers that every call is forwarded to
 */
public class Trackers implements GodoTracker {

    private List<GodoTracker> mTrackers;

    @Override
    public void sendScreenView(Activity activity, String screenName, SparseArrayCompat<String> customDimensions, Map<String, String> dataLayerLabels, String kuuid) {
        for (GodoTracker tracker: mTrackers) {
            tracker.sendScreenView(activity, screenName, customDimensions, dataLayerLabels, kuuid);
        }
    }

    @Override
    public void sendEvent(String category, String action, String label) {
        for (GodoTracker tracker: mTrackers) {
            tracker.sendEvent(category, action, label);
        }
    }

    @Override
    public void sendDmpEvent(String socialPlatform, String eventId) {
        for (GodoTracker tracker : mTrackers) {
            tracker.sendDmpEvent(socialPlatform, eventId);
        }
    }

    @Override
    public void setUserId(String userId) {
        for (GodoTracker tracker: mTrackers) {
            tracker.setUserId(userId);
        }
    }

    public Trackers(List<? extends GodoTracker> trackers) {
        mTrackers = new ArrayList<>(trackers);
    }
}
