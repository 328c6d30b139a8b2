package com.lordetia.core.settings

import com.lordetia.core.data.WSBaseConfig

/**
 * This interface is thought to allow fragments and other
 * classes to handle preference updates in a mediated way
 * (in a way that other objects can be listening this
 * updates without being coupled to the UI).
 */
@FunctionalInterface
interface ChannelUpdateListener {
    /**
     * The channel identifies the notification channel; active is its new subscription state.
     */
    fun onChannelPreferenceUpdated(channel: WSBaseConfig.NotificationChannel, active: Boolean)
}
