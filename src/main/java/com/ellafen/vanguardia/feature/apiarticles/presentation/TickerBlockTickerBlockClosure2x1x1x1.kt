/*
 * Fills a lazy row with one entry per ticker item. Summary items are drawn as accent-colored h4
 * text. Data items are drawn as article cards that pass clicks to the given handler.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import com.ellafen.vanguardia.compose.theme.colorAccent
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData

internal class TickerBlockTickerBlockClosure2x1x1x1
constructor(
    private val tickerItems: List<TickerItem>,
    private val onArticleClicked: (ArticleDetailData) -> Unit,
    // Change flags captured from the enclosing composable
    private val dirty: Int
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        with(lazyRow) {
            // Entries keep the list order, and an empty list adds no entries.
            items(tickerItems) { item ->
                when (item) {
                    is SummaryItem -> Text(
                        text = item.summary,
                        color = MaterialTheme.colors.colorAccent,
                        style = MaterialTheme.typography.h4
                    )
                    is TickerDataItem -> TickerArticleItem(
                        item,
                        onArticleClicked = onArticleClicked,
                    )
                    else -> {}
                }
            }
        }
    }
}
