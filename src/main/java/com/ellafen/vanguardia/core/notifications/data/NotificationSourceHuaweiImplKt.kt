/*
 * Bridges HMS Task completion into coroutines. await suspends until the task finishes and then
 * returns its result, throws its exception, or cancels the caller if the task was cancelled. A
 * task that is already complete is settled at once, without registering a listener. asDeferred
 * maps the same three outcomes onto a CompletableDeferred. JvmName fixes the Java-facing class
 * name of these top-level functions.
 */
@file:JvmName("NotificationSourceHuaweiImplKt")

package com.ellafen.vanguardia.core.notifications.data

import com.huawei.hmf.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun <T> Task<T>.await(): T {
    return suspendCancellableCoroutine { cont ->
        if (isComplete) {
            val e = exception
            // An exception takes precedence; cancellation is checked only when exception is null.
            if (e == null) {
                if (isCanceled) {
                    // Cancelling the continuation makes the suspended caller receive a
                    // CancellationException.
                    cont.cancel()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    cont.resume(result as T)
                }
            } else {
                cont.resumeWithException(e)
            }
        } else {
            // For a pending task, the listener settles the continuation when the task completes.
            addOnCompleteListener { task ->
                val e = task.exception
                if (e == null) {
                    @Suppress("UNCHECKED_CAST")
                    if (isCanceled) {
                        cont.cancel()
                    } else {
                        cont.resume(task.result)
                    }
                } else {
                    cont.resumeWithException(e)
                }
            }
        }
    }
}

private fun <T> Task<T>.asDeferred(): Deferred<T> {
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                CompletableDeferred<T>().apply { cancel() }
            } else {
                CompletableDeferred<T>().apply { complete(result) }
            }
        } else {
            CompletableDeferred<T>().apply { completeExceptionally(e) }
        }
    }

    // For a pending task, the returned deferred stays active until the listener completes, fails
    // or cancels it.
    val deferred = CompletableDeferred<T>()
    addOnCompleteListener { task ->
        val e = task.exception
        if (e == null) {
            @Suppress("UNCHECKED_CAST")
            if (isCanceled) {
                deferred.cancel()
            } else {
                deferred.complete(task.result)
            }
        } else {
            deferred.completeExceptionally(e)
        }
    }
    return deferred
}
