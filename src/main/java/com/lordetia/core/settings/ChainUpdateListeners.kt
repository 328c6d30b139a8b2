/*
 * Fans each channel update out to every listener, in constructor order.
 */
package com.lordetia.core.settings

import com.lordetia.core.data.WSBaseConfig

/**
* Pipeline of listeners
 */
internal class ChainUpdateListeners(
    private vararg val listeners: ChannelUpdateListener
) : ChannelUpdateListener {
    /**
     * An exception from one listener stops the later ones.
     */
    override fun onChannelPreferenceUpdated(channel: WSBaseConfig.NotificationChannel, active: Boolean) {
        listeners.forEach { it.onChannelPreferenceUpdated(channel, active) }
    }
}
