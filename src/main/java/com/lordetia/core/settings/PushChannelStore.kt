/*
 * Declares one operation that sets a channel, by id, active or inactive.
 */
package com.lordetia.core.settings

interface PushChannelStore {
    fun setChannelActive(channelId: String, active: Boolean)
}
