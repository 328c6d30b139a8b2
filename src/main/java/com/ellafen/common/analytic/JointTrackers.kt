/*
 * Fans each tracker call out to every tracker in the given list, in list order, with the same
 * arguments. An empty list makes every call a no-op. An exception thrown by one tracker stops the
 * call from reaching the trackers after it.
 */
package com.ellafen.common.analytic

import android.app.Activity
import androidx.collection.SparseArrayCompat

/** A [GodoTracker] implementation that forwards all events to a list of child [GodoTracker] instances */
class JointTrackers(private val trackers: List<GodoTracker>) : GodoTracker {
    override fun sendScreenView(
        activity: Activity,
        screenName: String,
        customDimensions: SparseArrayCompat<String>,
        dmpDataLayer: Map<String, String>?,
        url: String?,
    ) {
        // Arguments are passed unchanged, so each child receives exactly what the caller sent.
        trackers.forEach {
            it.sendScreenView(activity, screenName, customDimensions, dmpDataLayer, url)
        }
    }
    
    override fun setUserProperty(property: UserProperty) {
        trackers.forEach {
            it.setUserProperty(property)
        }
    }
    
    override fun sendEvent(category: String, action: String, label: String?) {
        trackers.forEach {
            it.sendEvent(category, action, label)
        }
    }
    
    override fun sendDmpEvent(socialPlatform: String, eventId: String) {
        trackers.forEach {
            it.sendDmpEvent(socialPlatform, eventId)
        }
    }
    
    override fun setUserId(userId: String) {
        trackers.forEach {
            it.setUserId(userId)
        }
    }
}
