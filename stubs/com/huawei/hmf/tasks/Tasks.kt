// Stand-in for Huawei's task factory (com.huawei.hmf:tasks, HMS, not served by Maven Central).
package com.huawei.hmf.tasks

object Tasks {

    /** A task that has already completed with [result]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <TResult> fromResult(result: TResult?): Task<TResult> = object : Task<TResult>() {
        override val isComplete = true
        override val isCanceled = false
        override val result: TResult = result as TResult
        override val exception: Exception? = null

        override fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> =
            also { listener.onComplete(it) }
    }
}
