/*
 * Reports a page's screen view to the analytics tracker from a composable, tied to the host
 * lifecycle so that the page's analytics data is sent from the current activity.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation.analytic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ellafen.vanguardia.compose.rememberActivity
import com.ellafen.vanguardia.compose.theme.LocalAnalyticTracker
import com.ellafen.vanguardia.feature.apiarticles.domain.PageAnalytics

@Suppress("SpreadOperator")
@Composable
fun PageViewAnalytic(
    analytics: PageAnalytics
) {
    val activity = rememberActivity()
    val analyticTracker = LocalAnalyticTracker.current

    // Sends the screen view each time the lifecycle reaches RESUMED
    val lifeCycleOwner = LocalLifecycleOwner.current
    // Keyed on analytics, so a new value cancels the running loop and starts one for the new page.
    LaunchedEffect(analytics) {
        // The block is cancelled when the lifecycle falls below RESUMED, so leaving the screen and
        // coming back counts as another view.
        lifeCycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // When no activity is available, nothing is sent for that resume.
            activity?.run {
                analyticTracker.sendScreenView(
                    activity = this,
                    screenName = analytics.screenName,
                    customDimensions = analytics.dataLayer,
                    dmpDataLayer = analytics.dmpDataLayer,
                    null
                )
            }
        }
    }
}
