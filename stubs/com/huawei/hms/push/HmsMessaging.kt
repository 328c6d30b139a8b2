// Stand-in for HMS Push Kit's HmsMessaging (com.huawei.hms:push, not served by Maven Central).
// Topic subscriptions complete at once, as they do with the push service; no message arrives.
package com.huawei.hms.push

import android.content.Context
import com.huawei.hmf.tasks.Task
import com.huawei.hmf.tasks.Tasks

class HmsMessaging private constructor() {

    fun subscribe(topic: String): Task<Void> = Tasks.fromResult(null)

    fun unsubscribe(topic: String): Task<Void> = Tasks.fromResult(null)

    companion object {
        private val shared by lazy { HmsMessaging() }

        @JvmStatic
        fun getInstance(context: Context): HmsMessaging = shared
    }
}
