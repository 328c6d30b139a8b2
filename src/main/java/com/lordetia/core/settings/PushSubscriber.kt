/*
 * Declares one operation that turns a channel subscription on or off.
 */
package com.lordetia.core.settings

interface PushSubscriber {
    fun modifyChannelSubscription(channelid: String, active: Boolean)
}
