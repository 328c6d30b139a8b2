/*
 * Subscribes or unsubscribes the device from HMS push topics, one channel id at a time. Both
 * public calls go through changeSubscriptionState, which returns a cold flow: nothing is sent
 * until it is collected. Each id is then handled in list order, awaiting the HMS task through the
 * await extension and emitting one Success or Failure per id. An empty list emits nothing, and a
 * duplicate id is sent twice.
 */
package com.ellafen.vanguardia.core.notifications.data

import android.content.Context
import com.huawei.hms.push.HmsMessaging
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

class NotificationSourceHuaweiImpl @Inject constructor(
    @ApplicationContext context: Context
) : NotificationsSource {
    private val messaging = HmsMessaging.getInstance(context)

    override fun subscribeToChannels(channelIds: List<String>): Flow<NotificationOperationResult> =
        changeSubscriptionState(channelIds, subscribe = true)

    override fun unsubscribeFromChannels(channelIds: List<String>): Flow<NotificationOperationResult> =
        changeSubscriptionState(channelIds, subscribe = false)

    fun changeSubscriptionState(
        channelIds: List<String>,
        subscribe: Boolean,
    ): Flow<NotificationOperationResult> =
        channelIds
            .asFlow()
            .map {
                val res = runCatching {
                    if (subscribe) {
                        Timber.i("Subscribing to $it")

                        // Each call is bounded to 3 seconds. When that time runs out, withTimeout
                        // throws TimeoutCancellationException, and runCatching captures it like
                        // any other error.
                        withTimeout(3.seconds) {
                            messaging.subscribe(it).await()
                        }
                    } else {
                        Timber.i("Un-Subscribing to $it")

                        withTimeout(3.seconds) {
                            messaging.unsubscribe(it).await()
                        }
                    }
                }

                if (res.isSuccess) {
                    Timber.i("✔ $it")
                    NotificationOperationResult.Success(it)
                } else {
                    val e = res.exceptionOrNull()
                    // runCatching also catches cancellation, and a timeout is reported as Failure.
                    // Any other CancellationException is rethrown, so cancelling the collector
                    // still stops the flow instead of producing a Failure.
                    if (e is CancellationException && e !is TimeoutCancellationException) throw e

                    Timber.e(e, "✗ $it")
                    NotificationOperationResult.Failure(it)
                }
            }
}
