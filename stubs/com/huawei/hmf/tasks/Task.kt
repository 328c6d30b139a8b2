// Stand-in for Huawei's task API (com.huawei.hmf:tasks, HMS, not served by Maven Central):
// the result of an HMS call, with the members the app reads.
package com.huawei.hmf.tasks

abstract class Task<TResult> {
    abstract val isComplete: Boolean
    abstract val isCanceled: Boolean
    abstract val result: TResult
    abstract val exception: Exception?

    abstract fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult>
}

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}
