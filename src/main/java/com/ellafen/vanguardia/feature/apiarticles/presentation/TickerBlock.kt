/*
 * Renders a ticker strip for one TickerArticle. It first builds an item list from the article's
 * optional summary and its children. It then shows the items in a horizontal LazyRow on a
 * full-width yellow band and leaves a small gap underneath. TickerArticleItem shows one child's
 * title as clickable text that sends ArticleDetailData to the caller's callback.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ellafen.vanguardia.compose.theme.MDColors
import com.ellafen.vanguardia.compose.theme.MDTheme
import com.ellafen.vanguardia.feature.apiarticles.domain.TickerArticle
import com.ellafen.vanguardia.feature.apiarticles.domain.toArticleData
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData

/**
 * The modifier applies only to the outer Column; the yellow row always fills the available width
 * regardless.
 */
@Composable
fun TickerBlock(
    ticker: TickerArticle,
    modifier: Modifier = Modifier,
    onArticleClicked: (ArticleDetailData) -> Unit = TickerBlockTickerBlockClosure,
) {
    // Rebuilt only when ticker changes as a remember key; a non-null summary comes first, then one
    // entry per child in order, so a summary plus three children yields four items, and a null
    // summary with no children yields an empty row.
    val tickerItems = remember(ticker) {
        buildList {
            ticker.summary?.let {
                add(SummaryItem(it))
            }
            addAll(
                ticker.children.map(::TickerDataItem),
            )
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MDColors.yellow),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Gray becomes the default content color inside the row, so any text that does not set
            // its own color draws in gray.
            CompositionLocalProvider(LocalContentColor provides MDColors.gray) {
                // Padding is 16dp on every side, plus 16dp between neighbouring items.
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(16.dp),
                    reverseLayout = false,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    content = TickerBlockTickerBlockClosure2x1x1x1(tickerItems, onArticleClicked, 0),
                )
            }
        }
        // Leaves a 2dp gap below the yellow band.
        Spacer(Modifier.height(2.dp))
    }
}

/**
 * The click handler is remembered per callback and item, so it is recreated only when either
 * changes, and toArticleData runs at click time rather than during composition.
 */
@Composable
internal fun TickerArticleItem(
    item: TickerDataItem,
    modifier: Modifier = Modifier,
    onArticleClicked: (ArticleDetailData) -> Unit = TickerBlockTickerArticleItemClosure,
) =
    Text(
        text = item.attributes.title,
        modifier = modifier.clickable(
            onClick = remember(onArticleClicked, item) {
                { onArticleClicked(item.attributes.toArticleData()) }
            },
        ),
        style = MaterialTheme.typography.h4,
    )

@Preview
@Composable
fun PreviewTicker() {
    MDTheme {

    }
}
