/*
 * Logs every tracking call through Timber instead of sending it anywhere. It is a stateless
 * singleton for inspecting what the app would track, including DMP events that the other trackers
 * here ignore.
 */
package com.ellafen.vanguardia.di.analytic

import android.app.Activity
import androidx.collection.SparseArrayCompat
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.common.analytic.UserProperty
import timber.log.Timber

internal object TimberTestTracker : GodoTracker {
    override fun sendScreenView(
        activity: Activity,
        screenName: String,
        customDimensions: SparseArrayCompat<String>,
        dmpDataLayer: Map<String, String>?,
        url: String?
    ) {
        // Custom dimensions are rendered as a multi-line block after the screen name.
        Timber.d("Should track screen %s\n%s", screenName, timberString(customDimensions))
    }

    override fun sendEvent(category: String, action: String, label: String?) {
        Timber.d(
            "Should track event. [Action = %s, category = %s, label = %s]",
            action,
            category,
            label
        )
    }

    override fun sendDmpEvent(socialPlatform: String, eventId: String) {
        Timber.d("Should track dmp event (patform: %s) eventId = %s", socialPlatform, eventId)
    }

    override fun setUserId(userId: String) {
        Timber.d("Setting user ID: %s", userId)
    }

    override fun setUserProperty(property: UserProperty) {
        Timber.d("Setting User Propertry '%s' = '%s'", property.name, property.value)
    }

    /**
     * Walks the sparse array by index with keyAt and valueAt, so entries come out in ascending key
     * order. For example, {2:"a", 5:"b"} yields "  2 -> a" and then "  5 -> b" under the header.
     */
    private fun timberString(customDimensions: SparseArrayCompat<String>?): String {
        val sb = StringBuilder()
        sb.append("Custom Dimensions:\n")

        // A null array gets an explicit line, while an empty one produces only the header.
        if (customDimensions == null) {
            sb.append("  No custom dimensions\n")
        } else {
            for (i in 0 until customDimensions.size()) {
                val key = customDimensions.keyAt(i)
                val value = customDimensions.valueAt(i)
                sb.append("  ").append(key).append(" -> ").append(value).append("\n")
            }
        }
        return sb.toString()
    }

}
