/*
 * Shows a horizontally scrollable row of section tabs tied to a pager, so the highlighted tab
 * follows the current page. Colors come from TabOptions, which is remembered per computed
 * isPortada flag. A tap on a tab is passed back to the caller with its section. An endless
 * random-section generator and a themed preview help with previews.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ellafen.vanguardia.compose.theme.MDTheme
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.collections.immutable.ImmutableList
import kotlin.random.Random
import kotlin.sequences.Sequence
import kotlin.sequences.sequence
import java.util.Locale

@Composable
fun rememberTabOptions(sections: ImmutableList<SectionDomain>): TabOptions {
    // TabOptions depends only on this Boolean, so keying remember on it reuses the same options
    // across recompositions until the flag flips, even when the section list itself changes.
    val isPortada = TabOptions.computeIsPortada(sections)

    return remember(isPortada) { TabOptions(isPortada) }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun SectionTabRow(
    sections: ImmutableList<SectionDomain>,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    onClicked: (SectionDomain) -> Unit,
    tabOptions: TabOptions = rememberTabOptions(sections),
) {
    // Both the selected index and the indicator read pagerState, so the indicator's offset tracks
    // the pager while it scrolls, not just after a page settles.
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        backgroundColor = tabOptions.backgroundColor,
        contentColor = tabOptions.contentColor,
        indicator = { tabs ->
            TabRowDefaults.Indicator(
                modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabs),
            )
        },
    ) {
        // Tab index is compared with the page index, so sections must be in the same order as the
        // pager's pages.
        sections.forEachIndexed { index, section ->
            SectionTab(
                sectionDomain = section,
                selected = index == pagerState.currentPage,
                onClicked = onClicked,
            )
        }
    }
}

@Composable
private fun SectionTab(
    sectionDomain: SectionDomain,
    selected: Boolean,
    onClicked: (SectionDomain) -> Unit,
    modifier: Modifier = Modifier,
) {
    Tab(
        selected = selected,
        onClick = { onClicked(sectionDomain) },
        modifier = modifier,
        text = {
            Text(
                text = sectionDomain.label.uppercase(Locale.ROOT),
                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.SemiBold),
            )
        },
    )
}

// Endless sequence of numbered sections with random ids.
internal fun randomSections(): Sequence<SectionDomain> = sequence {
    var i = 0
    // The loop never ends, so callers must bound it, for example with take(5).
    while (true) {
        // Incrementing before yielding makes the first label "Section 1".
        i++
        yield(
            SectionDomain(
                Random.nextBytes(16).joinToString(transform = SectionTabsRandomSectionsClosure1x1),
                "Section $i",
                "",
            )
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PreviewTabs(
    @PreviewParameter(PreviewTabsProvider::class) tabs: ImmutableList<SectionDomain>,
) = MDTheme {
    // rememberPagerState() starts on page 0, so the preview shows the first tab selected.
    SectionTabRow(
        sections = tabs,
        pagerState = rememberPagerState(),
        onClicked = {},
    )
}
