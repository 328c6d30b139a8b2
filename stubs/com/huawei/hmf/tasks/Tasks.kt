// Stand-in for Huawei's task factory (com.huawei.hmf:tasks, HMS, not served by Maven Central).
package com.huawei.hmf.tasks

object Tasks {

    /** A task that has already failed with [exception]. */
    @JvmStatic
    fun <TResult> fromException(exception: Exception): Task<TResult> = object : Task<TResult>() {
        override val isComplete = true
        override val isCanceled = false
        override val result: TResult
            get() = throw IllegalStateException("The task failed", exception)
        override val exception: Exception = exception

        override fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> =
            also { listener.onComplete(it) }
    }
}
