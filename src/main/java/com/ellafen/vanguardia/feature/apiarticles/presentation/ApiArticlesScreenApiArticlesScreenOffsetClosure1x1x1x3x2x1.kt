/*
 * Computes the indicator's vertical offset from the refresh flag and the current pull progress.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Keeps the refresh indicator hidden above the content until refreshing or pulling.
internal class ApiArticlesScreenApiArticlesScreenOffsetClosure1x1x1x3x2x1(
    private val pullRefreshState: PullRefreshState,
    private val refreshing: State<Boolean>
) : () -> Dp {
    /**
     * Both values are read on each call; for example, idle with progress 0 gives -50 dp, while any
     * pull or active refresh gives 0 dp.
     */
    override fun invoke(): Dp =
        if (refreshing.value || pullRefreshState.progress > 0f) {
            0.dp
        } else {
            (-50).dp
        }
}
