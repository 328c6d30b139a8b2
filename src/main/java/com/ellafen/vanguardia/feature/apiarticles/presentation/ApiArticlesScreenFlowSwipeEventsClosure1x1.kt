/*
 * Turns drag interactions on the pager into swipe events. A Start records the current page and
 * remembers the start itself. A Stop or Cancel that matches that start clears it and emits one
 * event, built by updatePageEvent from the recorded page.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.foundation.interaction.DragInteraction

import com.google.accompanist.pager.PagerState

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.flow.FlowCollector

internal class ApiArticlesScreenFlowSwipeEventsClosure1x1(
    private val initialPage: AtomicReference<Int?>,
    private val pagerState: PagerState,
    private val lastStart: AtomicReference<DragInteraction.Start?>,
    private val flow: FlowCollector<SwipeEvent>
) : FlowCollector<DragInteraction> {
    override suspend fun emit(value: DragInteraction) {
        when (value) {
            is DragInteraction.Start -> {
                initialPage.set(pagerState.currentPage)
                lastStart.set(value)
            }
            is DragInteraction.Cancel -> {
                // Only the end of the latest recorded drag counts, so ends from older drags emit
                // nothing. Clearing the start means a second end for the same drag is ignored.
                if (value.start == lastStart.get()) {
                    lastStart.set(null)
                    flow.emit(updatePageEvent(pagerState, initialPage))
                }
            }
            is DragInteraction.Stop -> {
                if (value.start == lastStart.get()) {
                    lastStart.set(null)
                    flow.emit(updatePageEvent(pagerState, initialPage))
                }
            }
        }
    }
}
