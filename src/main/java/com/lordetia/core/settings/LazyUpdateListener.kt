/*
 * Forwards each channel preference update to whatever listener the supplier returns at call time,
 * and drops the update when it returns null.
 */
package com.lordetia.core.settings

import com.lordetia.core.data.WSBaseConfig

internal class LazyUpdateListener(private val delegateGet: () -> ChannelUpdateListener?) : ChannelUpdateListener {
    override fun onChannelPreferenceUpdated(channel: WSBaseConfig.NotificationChannel, active: Boolean) {
        delegateGet()?.onChannelPreferenceUpdated(channel, active)
    }
}
