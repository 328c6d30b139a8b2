/*
 * Sends screen views, events, the user id and user properties to the HMS HiAnalytics instance for
 * the context, turning each call into a Bundle-based event. DMP events are ignored.
 */
package com.ellafen.vanguardia.di.analytic

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.collection.SparseArrayCompat
import androidx.collection.keyIterator
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.common.analytic.UserProperty
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsInstance
import com.huawei.hms.analytics.HiAnalyticsTools

internal class HuaweiTracker(
    context: Context
) : GodoTracker {

    /**
     * Initialisation happens once per tracker: SDK logging is limited to the error level and
     * collection is enabled before any event can be sent.
     */
    private val instance: HiAnalyticsInstance = HiAnalytics.getInstance(context).also {
        HiAnalyticsTools.enableLog(Log.ERROR)
        it.setAnalyticsEnabled(true)
    }

    override fun sendScreenView(
        activity: Activity,
        screenName: String,
        customDimensions: SparseArrayCompat<String>,
        dmpDataLayer: Map<String, String>?,
        url: String?
    ) {
        val bundle = Bundle().apply {
            putString("screen_name", screenName)

            // Each custom dimension is stored under its integer key rendered as a string. For
            // example, key 3 holding "news" becomes parameter "3"="news". Null values are skipped.
            for (key in customDimensions.keyIterator()) {
                customDimensions[key]?.let {
                    putString(key.toString(), it)
                }
            }
        }

        instance.onEvent("screen_view", bundle)
    }

    override fun sendEvent(category: String, action: String, label: String?) {
        val bundle = Bundle().apply {
            putString("event_category", category)
            putString("event_action", action)

            label?.let { putString("event_label", it) }
        }

        // Every event uses the name custom_event, and category, action and the optional label
        // travel as parameters.
        instance.onEvent("custom_event", bundle)
    }

    override fun sendDmpEvent(socialPlatform: String, eventId: String) {}

    override fun setUserId(userId: String) {
        instance.setUserId(userId)
    }

    override fun setUserProperty(property: UserProperty) {
        instance.setUserProfile(property.name, property.value)
    }
}
