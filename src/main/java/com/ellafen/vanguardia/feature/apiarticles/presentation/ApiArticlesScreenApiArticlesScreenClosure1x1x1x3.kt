/*
 * Renders one page of the sections pager. It looks up the section at the page index, collects that
 * section's articles as state and wraps the article list in a pull-to-refresh box. A single
 * refreshing flag feeds both the pull state and the indicator. Page-view analytics fire only for
 * the page the pager is currently showing.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ellafen.vanguardia.feature.apiarticles.domain.ArticlePage
import com.ellafen.vanguardia.feature.apiarticles.presentation.analytic.PageViewAnalytic
import com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel.ApiArticlesViewModel
import com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel.asRefreshableFlow
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState

import kotlinx.collections.immutable.ImmutableList

/** Page of the sections pager: the articles of one section with pull-to-refresh. */
@ExperimentalMaterialApi
internal class ApiArticlesScreenApiArticlesScreenClosure1x1x1x3(
    private val sectionsDelegate: State<ImmutableList<SectionDomain>>,
    private val apiArticlesViewModel: ApiArticlesViewModel,
    private val pagerState: PagerState
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // The page index goes straight into the current section list, so a page number past the
        // list's end throws here.
        val section = sectionsDelegate.value[page]
        // Keyed on the section, so the refreshable flow is rebuilt only when this page's section
        // changes, not on every recomposition.
        val articlesFlow = remember (section) { apiArticlesViewModel.getArticles(section).asRefreshableFlow() }
        // Until the flow first emits, ArticlePage.EMPTY is shown, so the list starts empty and no
        // analytics are reported.
        val articlePage by articlesFlow.collectAsState(initial = ArticlePage.EMPTY)
        // The refreshing flag is collected on its own, so the pull state and the indicator follow
        // the flow's own refresh progress.
        val refreshingState = articlesFlow.refreshing.collectAsState()
        val refreshState = rememberPullRefreshState(
            refreshing = refreshingState.value,
            onRefresh = ApiArticlesScreenApiArticlesScreenPullRefreshStateClosure1x1x1x3x1(articlesFlow)
        )
        // Remembered once; derivedStateOf computes the indicator offset from the pull state and
        // the refreshing flag.
        val pullRefreshOffset = remember {
            derivedStateOf(ApiArticlesScreenApiArticlesScreenOffsetClosure1x1x1x3x2x1(refreshState, refreshingState))
        }
        Box(
            Modifier
                .fillMaxSize()
                .pullRefresh(refreshState)
        ) {
            ArticlesPage(
                articlePage.articles,
                Modifier.fillMaxSize()
            )

            // A view is reported only when the page carries analytics and is the pager's current
            // page, so other composed pages log nothing.
            articlePage.analytics?.let { analytics ->
                if (page == pagerState.currentPage) {
                    PageViewAnalytic(analytics)
                }
            }

            // Drawn after the list inside the Box so it sits on top, pinned to the top centre and
            // shifted down by the derived offset.
            PullRefreshIndicator(
                refreshing = refreshingState.value,
                state = refreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = pullRefreshOffset.value)
            )
        }
    }
}
