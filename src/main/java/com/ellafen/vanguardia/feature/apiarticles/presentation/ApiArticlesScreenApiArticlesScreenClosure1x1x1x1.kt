/*
 * Handles a section chosen in the top menu by logging it and then moving the article pager to that
 * section's page inside a coroutine, because scrolling the pager suspends.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.runtime.State
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Tracks a section picked in the top menu and scrolls the pager to it.
@ExperimentalPagerApi
internal class ApiArticlesScreenApiArticlesScreenClosure1x1x1x1(
    private val tracker: GodoTracker,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val sections: State<ImmutableList<SectionDomain>>
) : (SectionDomain) -> Unit {
    override fun invoke(section: SectionDomain) {
        // The event is sent at once, before the scroll is launched, so it is recorded even if the
        // scroll never runs.
        tracker.sendEvent("menu", "menu-superior", section.label)
        coroutineScope.launch {
            // The index is looked up inside the coroutine from the list as it is then; indexOf
            // matches by equals and gives -1 when absent.
            val sectionIndex = sections.value.indexOf(section)
            pagerState.scrollToPage(sectionIndex)
        }
    }
}
