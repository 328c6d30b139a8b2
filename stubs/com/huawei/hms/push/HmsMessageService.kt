// Stand-in for HMS Push Kit's message service (com.huawei.hms:push, not served by Maven Central).
// Without HMS Core nothing binds to it: no message and no token ever arrive.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class HmsMessageService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(message: RemoteMessage?) {}

    open fun onNewToken(token: String?) {}
}
