/*
 * Passes a pull-to-refresh gesture on to the article page flow's refresh.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import com.ellafen.vanguardia.feature.apiarticles.domain.ArticlePage
import com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel.RefreshingFlow

internal class ApiArticlesScreenApiArticlesScreenPullRefreshStateClosure1x1x1x3x1(
    private val refreshableFlow: RefreshingFlow<ArticlePage>
) : () -> Unit {
    override fun invoke() {
        // No refreshing check is made here, so every call forwards to refresh.
        refreshableFlow.refresh()
    }
}
