/*
 * Factory helpers that wire channel updates to Firebase topic subscription and to a
 * preference-backed or no-op store of channel states.
 */
@file:JvmName("ChannelUpdateListenerKt")

package com.lordetia.core.settings

import android.content.Context
import android.content.SharedPreferences

/**
 * Firebase subscription is notified before the listener built from delegateListenerGet.
 */
internal fun createDefaultProxyListener(context: Context,
                           delegateListenerGet: () -> ChannelUpdateListener?): ChannelUpdateListener =
        ChainUpdateListeners(
                FirebaseSubscriberListener(context),
                LazyUpdateListener(delegateListenerGet)
        )


internal fun SharedPreferences.toPushChannelStore(): PushChannelStore {
    return object: PushChannelStore {
        override fun setChannelActive(id: String, active: Boolean) {
            // commit() writes synchronously, keyed by channel id.
            edit().putBoolean(id, active).commit()
        }
    }
}


internal fun nullChannelStore(): PushChannelStore {
    return object: PushChannelStore {
        override fun setChannelActive(id: String, active: Boolean) {
        }
    }
}


/**
 * JvmOverloads gives Java a no-argument variant using the no-op store.
 */
@JvmOverloads
internal fun createPushSubscriber(targetStore: PushChannelStore = nullChannelStore()): PushSubscriber {
    return FirebasePushSubscriber(targetStore)
}
