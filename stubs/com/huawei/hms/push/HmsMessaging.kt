// Stand-in for HMS Push Kit's HmsMessaging (com.huawei.hms:push, not served by Maven Central).
// There is no HMS Core on this device: topic subscriptions fail, as the real kit answers without it.
package com.huawei.hms.push

import android.content.Context
import com.huawei.hmf.tasks.Task
import com.huawei.hmf.tasks.Tasks

class HmsMessaging private constructor() {

    fun subscribe(topic: String): Task<Void> = unavailable("subscribe to $topic")

    fun unsubscribe(topic: String): Task<Void> = unavailable("unsubscribe from $topic")

    private fun unavailable(what: String): Task<Void> =
        Tasks.fromException(IllegalStateException("HMS Core push service is not available: can't $what"))

    companion object {
        private val shared by lazy { HmsMessaging() }

        @JvmStatic
        fun getInstance(context: Context): HmsMessaging = shared
    }
}
