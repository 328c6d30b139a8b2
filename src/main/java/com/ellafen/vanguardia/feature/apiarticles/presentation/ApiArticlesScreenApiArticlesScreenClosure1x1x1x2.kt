/*
 * Turns swipes on the article pager into navigation tracking events, each labelled with the
 * event's label, and skips swipes that settle on the same page.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import com.ellafen.common.analytic.GodoTracker
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNot

// Sends a tracking event for every swipe that actually changes the page.
@ExperimentalPagerApi
internal class ApiArticlesScreenApiArticlesScreenClosure1x1x1x2(
    private val pagerState: PagerState,
    private val tracker: GodoTracker
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting suspends this call for as long as the swipe flow keeps emitting, so the
        // calling coroutine stays busy here.
        pagerState.interactionSource.flowSwipeEvents(pagerState)
            .filterNot { it == SwipeEvent.SamePage }
            .collect { event ->
                tracker.sendEvent("navigation", "swipe", event.label)
            }
    }
}
