/*
 * Launches setupInitialChannelSubscriptions on GlobalScope, so the caller returns at once without
 * waiting for or observing the result.
 */
package com.ellafen.vanguardia.core.notifications.domain

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun NotificationsRepository.asyncSetupInitialChannelSubscriptions(channelSubscriptions: List<ChannelSubscription>){
    GlobalScope.launch {
        this@asyncSetupInitialChannelSubscriptions.setupInitialChannelSubscriptions(channelSubscriptions)
    }
}
