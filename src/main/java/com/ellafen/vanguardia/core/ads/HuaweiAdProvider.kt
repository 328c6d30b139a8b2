/*
 * Loads Huawei banner ads one at a time through a queue. Each placeholder becomes a PendingRequest
 * that is sent to viewRequestsChannel. doLoadNext then makes sure a single loop coroutine in scope
 * is draining that channel. The caller gets a DeferredLoadAdInstaller tied to the request's result
 * straight away. The loop loads each ad, requeues failures up to a retry limit, and completes or
 * fails the result; loadJob is the shared state that shows whether a loop is already running.
 */
package com.ellafen.vanguardia.core.ads

import android.content.Context

import com.ellafen.common.threading.ThreadingModel
import com.ellafen.vanguardia.feature.articles.domain.AdsPlaceholder
import com.huawei.hms.ads.BannerAdSize

import dagger.hilt.android.qualifiers.ApplicationContext

import timber.log.Timber

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

class HuaweiAdProvider @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val threadingModel: ThreadingModel,
) : AdProvider() {

    /**
     * Main-dispatcher scope for loading. SupervisorJob keeps one failed child from cancelling the
     * rest, and the handler logs uncaught errors instead of letting them propagate.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() +
            threadingModel.mainDispatcher + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "Captured error in ad loading engine")
        }
    })

    /**
     * The running queue loop, or null once it has exited; doLoadNext reads it to avoid starting a
     * second loop.
     */
    private var loadJob: Job? = null

    /**
     * Unbounded, so send never suspends on a full buffer; failed requests are also sent back here
     * for retry.
     */
    internal val viewRequestsChannel = Channel<PendingRequest>(Channel.UNLIMITED)

    override fun instantiateInstallerFor(advertPlaceholder: AdsPlaceholder): AdInstaller {
        val request = createRequest(
            context = appContext,
            adUnitName = decorateAdUnitName(advertPlaceholder.unitName),
            sizes = advertPlaceholder.sizes.map { BannerAdSize(it.first, it.second) }
        )

        // Enqueues before calling doLoadNext, so a newly started loop finds the request already
        // waiting.
        GlobalScope.launch {
            viewRequestsChannel.send(request)
            adsLogger.log { debug("Enqueueing adView %s", request.adHolder.adView.debugString()) }
            doLoadNext()
        }

        // Returned at once; the installer depends on request.result, which completes only after
        // the queue loop has loaded this ad or given up on it.
        return DeferredLoadAdInstaller(scope, request.result)
    }

    private fun doLoadNext() {
        val job = loadJob
        // Starts a loop only if none exists or the previous one has completed, so ads load
        // strictly one after another.
        if (job == null || job.isCompleted) {
            loadJob = scope.launch {
                while (true) {
                    val keepProcessing = select<Boolean> {
                        // onReceiveCatching waits for the next request; its result fails only when
                        // the channel is closed, which makes the select yield false and ends the
                        // loop.
                        viewRequestsChannel.onReceiveCatching { result ->
                            if (result.isSuccess) {
                                val request = result.getOrThrow()
                                val view = request.adHolder.adView

                                runCatching { request.adHolder.loadAd() }.apply {
                                    if (isFailure) {
                                        // Retries while attemptNumber is below MaxRetries. For
                                        // example, a failure at attempt 1 is requeued as attempt
                                        // 2, and a failure at attempt 2 fails the result.
                                        if (request.attemptNumber < MaxRetries) {
                                            adsLogger.log { debug("Will enqueue failed add again (${view.debugString()})") }
                                            // The copy goes to the back of the queue, so other
                                            // waiting requests load before this retry.
                                            viewRequestsChannel.send(request.copy(attemptNumber = request.attemptNumber + 1))
                                        } else {
                                            adsLogger.log { debug("Load limit reached on (${view.debugString()}), abort retries") }
                                            // exceptionOrNull is non-null here because the load
                                            // failed; the error reaches whoever awaits the result.
                                            request.result.completeExceptionally(requireNotNull(exceptionOrNull()))
                                        }
                                    } else {
                                        request.result.complete(request.adHolder)
                                    }
                                }
                                true
                            } else {
                                false
                            }
                        }
                    }

                    if (!keepProcessing) {
                        break
                    }
                }
                // Cleared so that the next doLoadNext call starts a fresh loop.
                loadJob = null
                adsLogger.log { info("Ad loading finished, because no more items in queue") }
            }
        }
    }

}
