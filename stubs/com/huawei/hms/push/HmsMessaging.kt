// Stand-in for HMS Push Kit's HmsMessaging (com.huawei.hms:push, not served by Maven Central).
// Topic subscriptions complete at once and the topics are held here, as the push service would hold them.
package com.huawei.hms.push

import android.content.Context
import com.huawei.hmf.tasks.Task
import com.huawei.hmf.tasks.Tasks

class HmsMessaging private constructor() {

    private val topics = mutableSetOf<String>()

    fun subscribe(topic: String): Task<Void> = done { topics.add(topic) }

    fun unsubscribe(topic: String): Task<Void> = done { topics.remove(topic) }

    private fun done(change: () -> Unit): Task<Void> {
        synchronized(topics) { change() }
        return Tasks.fromResult(null)
    }

    companion object {
        private val shared by lazy { HmsMessaging() }

        @JvmStatic
        fun getInstance(context: Context): HmsMessaging = shared
    }
}
