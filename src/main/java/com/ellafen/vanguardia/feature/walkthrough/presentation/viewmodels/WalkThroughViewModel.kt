/*
 * Builds and drives the walkthrough pager. The init coroutine fills the observable fragment list
 * that the adapter shares. The page callback keeps the indicator, the current page and the CTA and
 * header visibility in step with the selected fragment. CTA presses either move currentPage
 * forward or, past the last page, store versions and emit GoToCoverEvent. The forward step is
 * computed from indicatorSelection, so it depends on the callback having recorded the selected
 * position first.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.environ.EnvironmentHolder
import com.ellafen.vanguardia.core.extension.EventSource
import com.ellafen.vanguardia.core.extension.event
import com.ellafen.vanguardia.core.extension.standardEventSource
import com.ellafen.vanguardia.feature.walkthrough.domain.WalkthroughManager
import com.ellafen.vanguardia.feature.walkthrough.presentation.WalkthroughActivity
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughEditionFragment
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughNewFragment
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughNotificationsFragment
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughUpdateFragment
import com.ellafen.vanguardia.feature.walkthrough.presentation.fragments.WalkthroughWelcomeFragment
import com.ellafen.vanguardia.feature.walkthrough.presentation.view.ViewPagerAdapter
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WalkThroughViewModel(
    context: WalkthroughActivity,
    private val walkthroughManager: WalkthroughManager,
    private val tracker: GodoTracker,
    private val environmentHolder: EnvironmentHolder,
    private val remoteConfiguration: RemoteConfiguration,
    private val coroutineScope: CoroutineScope
) : EventSource by standardEventSource() {

    /**
     * Emitted once the user moves past the last page, or at once when there are no pages, so
     * subscribers can leave the walkthrough.
     */
    val goToCoverEvent: Observable<out GoToCoverEvent> by event()

    /**
     * Holds the last position reported by the pager callback, and performCtaClick computes the
     * next page from this value.
     */
    val indicatorSelection = ObservableInt(0)
    val ctaVisibility = ObservableInt(View.VISIBLE)
    val headerVisibility = ObservableInt(View.VISIBLE)
    /**
     * Written by performCtaClick to move forward; the callback writes the selected position back,
     * so after a page change this matches indicatorSelection.
     */
    val currentPage = ObservableInt(0)

    /**
     * Shared with the adapter, so pages that the init coroutine adds later reach the pager through
     * this observable list.
     */
    private val items = ObservableArrayList<Fragment>()
    val adapter = ViewPagerAdapter(context, items)
    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            indicatorSelection.set(position)
            currentPage.set(position)
            // Indexes without a bounds check and relies on the pager selecting only positions that
            // exist in items.
            val fragment = items[position]

            if (fragment is NextInterceptor) {
                fragment.onVisible()
            }

            // Hides the CTA on the update page, and also on the welcome page when login is
            // mandatory, so those pages have to be left through their own actions, such as
            // onUserLogged.
            if ((walkthroughManager.isLoginMandatory() && fragment is WalkthroughWelcomeFragment) ||
                fragment is WalkthroughUpdateFragment
            ) {
                ctaVisibility.set(View.GONE)
            } else {
                ctaVisibility.set(View.VISIBLE)
            }

            if (fragment is WalkthroughWelcomeFragment) {
                headerVisibility.set(View.GONE)
            } else {
                headerVisibility.set(View.VISIBLE)
            }
        }
    }

    init {
        // Pages depend on whether a mandatory app update is pending
        coroutineScope.launch(Dispatchers.Main) {
            // Appends pages in a fixed order: edition, welcome, what's new, notifications, each
            // only when its condition holds; a first install always adds what's new and
            // notifications.
            if (!walkthroughManager.needAppUpdate()) {
                if (remoteConfiguration.editions.size > 1 && !walkthroughManager.isEditionChosen()) {
                    items.add(WalkthroughEditionFragment.newInstance())
                }

                if (walkthroughManager.shouldDisplayLogin()) {
                    items.add(WalkthroughWelcomeFragment.newInstance())
                }

                (walkthroughManager.firstInstall).also { firstInstall ->
                    if (walkthroughManager.isWhatsNewUpdated() || firstInstall) {
                        items.add(
                            WalkthroughNewFragment.newInstance(
                                firstInstall
                            )
                        )
                    }

                    if (!walkthroughManager.isNotificationsShowed() || firstInstall) {
                        items.add(WalkthroughNotificationsFragment.newInstance())
                    }
                }
            } else {
                // Hides the CTA here as well as in the callback, so it is already hidden before
                // any page is selected.
                ctaVisibility.set(View.GONE)
                val oldVersion = walkthroughManager.getOldVersion()
                val newVersion = walkthroughManager.getNewVersion()
                items.add(WalkthroughUpdateFragment.newInstance(oldVersion, newVersion))
            }
        }
    }

    fun getNumItems() = items.size

    fun onUserLogged() {
        // Advances exactly one page, like a CTA press but without tracking or interceptor
        // notification.
        performCtaClick(0)
    }

    fun performCtaClick(skipNumber: Int) {
        val i = indicatorSelection.get()
        // With 3 pages, page 1 and skipNumber 0 give target 2, which is in range; page 2 gives 3,
        // which is not, so the walkthrough ends. With no pages, 1 < 0 fails and it ends at once.
        if (i + skipNumber + 1 < items.size) {
            currentPage.set(i + skipNumber + 1)
        } else {
            walkthroughManager.updateVersions()
            pushEvent(GoToCoverEvent())
        }
    }

    fun onCtaClick(view: View) {
        tracker.sendEvent("navigation", "flecha-inferior", "next")

        coroutineScope.launch {
            // Guards against an empty list, which is possible while the init coroutine has added
            // nothing. No page is then notified, but performCtaClick still runs and ends the
            // walkthrough.
            if (items.isNotEmpty()) {
                val item = items[currentPage.get()]
                (item as? NextInterceptor)?.onNextClicked()
            }
            performCtaClick(0)
        }
    }
}
