/*
 * Shows the article sections from ApiArticlesViewModel as a pager. While the collected section
 * list is empty, a centered spinner appears. Otherwise a Column holds a tab row (only when there
 * are at least two sections) above a HorizontalPager with one page per section. The tab-row click
 * handler and the page content are both handed the same state delegate and pager state. The swipe
 * helpers work from drag interactions and the pager's current page, and updatePageEvent labels
 * each change as Prev, Next or SamePage against a page kept in a shared AtomicReference.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ellafen.vanguardia.compose.theme.LocalAnalyticTracker
import com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel.ApiArticlesViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow

/**
 * The composable is expression-bodied, and the default model comes from viewModel(), so it is
 * scoped to the current ViewModelStoreOwner.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ApiArticlesScreen(model: ApiArticlesViewModel = viewModel()) =
    Surface(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxSize()) {
            // The State object itself is kept, not just its value, so that the classes built below
            // can be handed the delegate.
            val apiArticlesUiStateDelegate = model.sections.collectAsState()
            val apiArticlesUiState by apiArticlesUiStateDelegate
            // Only an empty list shows the spinner; any non-empty list shows the tabs and pager.
            if (apiArticlesUiState.isEmpty()) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else {
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A new set of sections starts the pager over
                    val pagerState = key(apiArticlesUiState) { rememberPagerState() }

                    // With a single section, both the tab row and the LaunchedEffect are skipped,
                    // so only the pager is shown.
                    if (apiArticlesUiState.size > 1) {
                        val coroutineScope = rememberCoroutineScope()
                        val analyticTracker = LocalAnalyticTracker.current
                        SectionTabRow(
                            sections = apiArticlesUiState,
                            pagerState = pagerState,
                            modifier = Modifier.fillMaxWidth(),
                            onClicked = ApiArticlesScreenApiArticlesScreenClosure1x1x1x1(
                                analyticTracker,
                                coroutineScope,
                                pagerState,
                                apiArticlesUiStateDelegate,
                            ),
                        )

                        // The effect restarts whenever pagerState changes, which happens when a
                        // new section list replaces the keyed pager state.
                        LaunchedEffect(
                            pagerState,
                            ApiArticlesScreenApiArticlesScreenClosure1x1x1x2(pagerState, analyticTracker),
                        )
                    }

                    // called directly: a class implementing a composable function type gets no bridge for the pager's call
                    val pageContent = ApiArticlesScreenApiArticlesScreenClosure1x1x1x3(apiArticlesUiStateDelegate, model, pagerState)
                    // The page count follows the list size, and weight(1f) gives the pager the
                    // Column's remaining height below the tabs.
                    HorizontalPager(
                        count = apiArticlesUiState.size, modifier = Modifier.weight(1f),
                        state = pagerState,
                        content = { page -> pageContent(this, page) },
                    )
                }
            }
        }
    }

/**
 * Returns a cold flow: interactions are collected only once the returned flow is collected, and
 * each collection gets fresh references.
 */
internal fun InteractionSource.flowSwipeEvents(
    pagerState: PagerState,
): Flow<SwipeEvent> = flow {
    // Holds the last recorded page, starting at 0, and is shared with the collecting class
    // together with the drag reference and this collector.
    val currentCount = AtomicReference<Int?>(0)
    val draggedInteraction = AtomicReference<DragInteraction.Start?>(null)

    interactions.filterIsInstance<DragInteraction>()
        .collect(ApiArticlesScreenFlowSwipeEventsClosure1x1(currentCount, pagerState, draggedInteraction, this))
}

/**
 * Compares the pager's current page with the last recorded one and
 * records the new page when it changed.
 */
internal fun updatePageEvent(
    pagerState: PagerState,
    currentPage: AtomicReference<Int?>,
): SwipeEvent {
    // Example: with 2 recorded, the pager on page 1 gives Prev and records 1, page 3 gives Next
    // and records 3, and page 2 gives SamePage and leaves 2 in place.
    val page = pagerState.currentPage
    return when {
        page == currentPage.get() -> SwipeEvent.SamePage
        page < currentPage.get()!! -> {
            currentPage.set(page)
            SwipeEvent.Prev
        }

        else -> {
            currentPage.set(page)
            SwipeEvent.Next
        }
    }
}
