package com.ellafen.common.analytic

import android.app.Activity
import androidx.collection.SparseArrayCompat

/**
 * A tracker interface contains all the required tracking methods.
 */
interface GodoTracker {
    
    fun sendScreenView(
        activity: Activity,
        screenName: String,
        customDimensions: SparseArrayCompat<String>,
        dmpDataLayer: Map<String, String>?,
        url: String?
    )
    
    fun sendEvent(category: String, action: String, label: String?)
    
    fun sendDmpEvent(socialPlatform: String, eventId: String)
    
    fun setUserId(userId: String)
    
    fun setUserProperty(property: UserProperty)
}

/**
 * The converter runs on every read of value, not once at creation. By default it uses toString().
 */
fun <T:Any> userProperty(name: String, value: T, converter: (T) -> String = { it.toString() }) =
    object : UserProperty(name) {
        override val value: String
            get() = converter(value)
    }

/**
 * Creates [UserProperty] with a fixed string value
 * @param name property name
 * @param value property value.
 */
fun stringProperty(name: String, value: String) =
    object : UserProperty(name) {
        // Stored once, so every read returns the same string.
        override val value: String = value
    }
