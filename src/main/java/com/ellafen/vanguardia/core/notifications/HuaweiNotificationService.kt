package com.ellafen.vanguardia.core.notifications

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import timber.log.Timber

class HuaweiNotificationService : HmsMessageService() {
    /**
     * Logs incoming push messages.
     */
    override fun onMessageReceived(message: RemoteMessage?) {
        // Null messages are dropped without logging.
        message ?: return
        Timber.i("Received message: %s", message)
    }

    // When the token changes, this API is called to return the new token.
    override fun onNewToken(newToken: String?) {
        // Logs the token as received, even when it is null.
        Timber.i("Refreshed token: $newToken")
    }
}
