// Stand-in for HMS Push Kit's HmsMessaging (com.huawei.hms:push, not served by Maven Central).
// The device's topics are kept (subscribe adds, unsubscribe removes) and each change completes at once, as
// it does with the push service; no message arrives.
package com.huawei.hms.push

import android.content.Context
import com.huawei.hmf.tasks.Task
import com.huawei.hmf.tasks.Tasks

class HmsMessaging private constructor() {

    /** The topics this device is subscribed to. */
    private val topics = mutableSetOf<String>()

    fun subscribe(topic: String): Task<Void> {
        synchronized(topics) { topics += topic }
        return Tasks.fromResult(null)
    }

    fun unsubscribe(topic: String): Task<Void> {
        synchronized(topics) { topics -= topic }
        return Tasks.fromResult(null)
    }

    companion object {
        private val shared by lazy { HmsMessaging() }

        @JvmStatic
        fun getInstance(context: Context): HmsMessaging = shared
    }
}
