package com.lordetia.core.settings

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Queue
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * This class is intended to execute a sequence of
 * channel subscription events while it is invoked.
 * All the operations are guaranteed to be executed
 * in order, and the first failure of an operation
 * does not prevent the processing of later operations.
 *
 * It is important to notice that this class will
 * work best if it is instantiated as a singleton
 * object. It is thread-safe, but otherwise using
 * multiple subscriptions would be equivalent to
 * creating multiple chains (it would cut the
 * guarantee that operations will be evaluated in
 * sequence).
 */
internal class FirebasePushSubscriber(private val store: PushChannelStore = nullChannelStore()): PushSubscriber {
    /**
     * Only the loop started in modifyChannelSubscription polls this queue, so operations run in
     * the order they were offered.
     */
    private val items: Queue<SubscribeOperation> = ConcurrentLinkedQueue()
    private val serving = AtomicBoolean(false)

    override fun modifyChannelSubscription(channelId: String, active: Boolean) {
        items.offer(SubscribeOperation(channelId, active))

        // Only the caller that flips serving from false to true starts a loop; concurrent callers
        // just enqueue and leave draining to it.
        if (serving.compareAndSet(false, true)) {
            val messaging = FirebaseMessaging.getInstance()

            GlobalScope.launch {
                Timber.d("Will begin subscription loop")

                try {
                    withContext(Dispatchers.IO) {
                        while (items.peek() != null) {
                            // Only the running loop removes items, so poll cannot return null
                            // right after a non-null peek.
                            val operation = items.poll() ?: throw IllegalArgumentException("We've already checked")

                            if (operation.activate)
                                executeProperOperation(operation, messaging::subscribeToTopic)
                            else
                                executeProperOperation(operation, messaging::unsubscribeFromTopic)
                        }
                    }
                }
                finally {
                    Timber.d("Ending subscription loop")
                    // Clearing the flag lets the next call start a new loop.
                    if (!serving.compareAndSet(true, false))
                        Timber.e("Failed to release subscription loop!")
                }
            }
        }
    }


    private suspend fun executeProperOperation(operation: SubscribeOperation, taskGenerator: (String) -> Task<Void>) {
        val s = if (operation.activate) "subscribe to" else "unsubscribe from"
        try {
            Timber.d("Will $s ${operation.topic}")
            val task = taskGenerator.invoke(operation.topic)

            // A failed task throws here, so the store is not updated for that topic.
            task.await()

            store.setChannelActive(operation.topic, operation.activate)
            Timber.d("... ${operation.topic} -> Done")
        }
        catch (t: Throwable) {
            // Cancellation must propagate to stop the coroutine instead of being logged as a
            // failed topic.
            if (t is CancellationException)
                throw t
            Timber.e(t, "Failed to $s topic ${operation.topic}")
        }
    }

}
