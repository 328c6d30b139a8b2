/*
 * Collects toolbar events and hands each menu icon click to the fragment's view model.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import com.ellafen.vanguardia.ui.viewmodel.ToolbarEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ArticleDetailFragmentOnCreateViewClosure1x1(private val fragment: ArticleDetailFragment) :
    FlowCollector<ToolbarEvent> {
    override suspend fun emit(value: ToolbarEvent) {
        // Every other event kind is ignored without error.
        if (value is ToolbarEvent.MenuIconClick) {
            fragment.viewModel.onMenuItemClick(value)
        }
    }
}
