/*
 * Installs an ad view into a container once a deferred ad holder completes, and keeps the
 * container collapsed while waiting or after a load failure. installInto takes one of four paths:
 * reuse the stored holder, read an already completed deferred in a new coroutine, keep a failed
 * container hidden, or hide the container and wait in a cancellable job. uninstallFrom cancels
 * that wait, restores the container layout and removes the view. refresh reloads the stored
 * holder.
 */
package com.ellafen.vanguardia.core.ads

import android.view.View
import android.view.ViewGroup
import com.ellafen.vanguardia.feature.home.presentation.wholeOffset
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

internal class DeferredLoadAdInstaller(
    private val coroutineScope: CoroutineScope,
    private val adViewDeferred: CompletableDeferred<AdHolder>
) : AdInstaller {
    /**
     * Set only by hideParent and cleared by displayIfHidden, so layout is restored only after a
     * hide.
     */
    private var didHideParent = false

    private var adHolderStore: AdHolder? = null
    /**
     * Once true, later installs only hide the container and never await the deferred again.
     */
    private var didFail = false

    // Stored in case that uninstall uccurs before the ad is fulfilled
    private var expectingJob: Job? = null

    override fun installInto(viewGroup: ViewGroup) {
        val adViewStore = adHolderStore
        if (adViewStore != null) {
            actualInstallView(adViewStore.adView, viewGroup)
        } else if (adViewDeferred.isCompleted && !didFail) {
            // Deferred result is ready, must be an error or else adHolderStore is set (no longer possible to fail)
            coroutineScope.launch {
                // Returns at once because the deferred is complete, or rethrows its failure; only
                // FailedToLoadAdException is caught here.
                try {
                    val adHolder = adViewDeferred.await()
                    adHolderStore = adHolder
                    actualInstallView(adHolder.adView, viewGroup)
                } catch (e: FailedToLoadAdException) {
                    Timber.e(e, "Load ad failure")
                    didFail = true
                    hideParent(viewGroup)
                }
            }
        } else if (didFail) {
            hideParent(viewGroup)
        } else {

            // Collapsed first, then made visible again inside onAwait just before the view is
            // added.
            hideParent(viewGroup)
            // Kept so uninstallFrom can cancel a wait that has not finished.
            expectingJob = coroutineScope.launch {
                supervisorScope {
                    try {
                        select<Unit> {
                            adViewDeferred.onAwait { adHolder ->
                                displayIfHidden(viewGroup)
                                adHolderStore = adHolder

                                actualInstallView(adHolder.adView, viewGroup)
                            }
                        }
                    } catch (e: FailedToLoadAdException) {
                        Timber.e(e, "Load ad failure")
                        // The container stays collapsed from the earlier hideParent call.
                        didFail = true
                    }
                }
            }
        }
    }

    /**
     * Move the view to the parent, detaching it from any previous parent first
     * @param view the ad view itself
     * @param viewGroup the parent to move view to
     */
    private fun actualInstallView(view: View, viewGroup: ViewGroup) {
        adsLogger.log { debug("Installing view: ${view.showViewId()} into ${viewGroup.showViewId()}") }

        // A view can have only one parent, so it is detached from any previous container first, or
        // addView would reject it.
        val parent = view.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
        viewGroup.addView(view)
    }


    private fun hideParent(viewGroup: ViewGroup) {
        adsLogger.log { debug("View cannot be loaded yet, hide container (${viewGroup.showViewId()}), ") }
        didHideParent = true

        viewGroup.visibility = View.GONE

        val lp =
            viewGroup.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // Zero size and margins leave no gap for the gone container, and displayIfHidden later
        // undoes this.
        lp.height = 0
        lp.width = 0
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.setMargins(0, 0, 0, 0)
        }
        viewGroup.layoutParams = lp
    }

    override fun uninstallFrom(viewGroup: ViewGroup) {
        // Stops a pending onAwait from adding the view into a container that has already been
        // uninstalled.
        expectingJob?.cancel()
        expectingJob = null

        displayIfHidden(viewGroup)

        adHolderStore?.let {
            val adView = it.adView
            viewGroup.removeView(adView)
            adsLogger.log { debug("Removed view: $adView from ${viewGroup.showViewId()}") }
        }
    }

    override fun refresh() {
        adsLogger.log { debug("Trying to refresh add..., adHolderStore null: ${adHolderStore == null}") }
        // Only a holder already received can be reloaded, so before the ad arrives this does
        // nothing.
        adHolderStore?.let {
            coroutineScope.launch {
                it.loadAd()
            }
        }
    }

    private fun displayIfHidden(viewGroup: ViewGroup) {
        if (didHideParent) {
            adsLogger.log { debug("${viewGroup.showViewId()} was hidden, making visible again.") }
            viewGroup.visibility = View.VISIBLE

            val lp =
                viewGroup.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            if (lp is ViewGroup.MarginLayoutParams) {
                // Margins come from wholeOffset instead of the values that were cleared when the
                // container was hidden.
                val wOffset = wholeOffset(viewGroup.context).offset
                lp.setMargins(wOffset.left, wOffset.top, wOffset.right, wOffset.bottom)
            }

            viewGroup.layoutParams = lp

            didHideParent = false
        }
    }
}
