/*
 * Shows a scrolling column of feed entries and picks one block composable for each entry based on
 * its concrete Article subtype. Advertising, header and HTML entries are display-only. The
 * opinion, standard, ticker, related-links and printed-edition blocks all get the same click
 * callback, which opens ArticleDetailActivity for the chosen ArticleDetailData.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ellafen.vanguardia.compose.rememberActivity
import com.ellafen.vanguardia.feature.apiarticles.domain.AdvertisingArticle
import com.ellafen.vanguardia.feature.apiarticles.domain.Article
import com.ellafen.vanguardia.feature.apiarticles.domain.HeaderArticle
import com.ellafen.vanguardia.feature.apiarticles.domain.HtmlArticle
import com.ellafen.vanguardia.feature.apiarticles.domain.OpinionArticle
import com.ellafen.vanguardia.feature.apiarticles.domain.PrintedEdition
import com.ellafen.vanguardia.feature.apiarticles.domain.RelatedLinksArticle
import com.ellafen.vanguardia.feature.apiarticles.domain.StandardArticle
import com.ellafen.vanguardia.feature.apiarticles.domain.TickerArticle
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData
import com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailActivity
import kotlinx.collections.immutable.ImmutableList

/**
 * The caller's modifier styles the whole list, while every block is given its own fillMaxWidth
 * modifier so each entry spans the column.
 */
@Composable
fun ArticlesPage(
    data: ImmutableList<Article>,
    modifier: Modifier,
) {
    // The activity can be null; the safe call below then makes a tap do nothing instead of
    // crashing.
    val activity = rememberActivity()
    // Built once here and shared by all five clickable block types, so the way a detail screen
    // opens changes in one place.
    val articleOpenCallback: (ArticleDetailData) -> Unit = { article ->
        activity?.startActivity(ArticleDetailActivity.getCallingIntent(activity, article))
    }
    // Only the visible items are composed, so the type dispatch below runs lazily as entries
    // scroll into view.
    LazyColumn(
        modifier = modifier,
    ) {
        // No key is passed, so each item's identity follows its list position. The HTML state is
        // created inside the item scope.
        items(data) { item ->
            when (item) {
                is AdvertisingArticle -> AdvertisementBlock(
                    item,
                    modifier = Modifier.fillMaxWidth(),
                )

                is HeaderArticle -> HeaderBlock(
                    item.title,
                    modifier = Modifier.fillMaxWidth(),
                )

                is HtmlArticle -> HtmlArticleBlock(
                    rememberHtmlArticleState(item),
                    modifier = Modifier.fillMaxWidth(),
                )

                is OpinionArticle -> OpinionBlock(
                    item,
                    modifier = Modifier.fillMaxWidth(),
                    onArticleClicked = articleOpenCallback,
                )

                is StandardArticle -> StandardArticleBlock(
                    item,
                    modifier = Modifier.fillMaxWidth(),
                    onArticleClicked = articleOpenCallback,
                )

                is TickerArticle -> TickerBlock(
                    item,
                    modifier = Modifier.fillMaxWidth(),
                    onArticleClicked = articleOpenCallback,
                )

                is RelatedLinksArticle -> RelatedLinksArticleBlock(
                    item,
                    modifier = Modifier.fillMaxWidth(),
                    onArticleClicked = articleOpenCallback,
                )

                is PrintedEdition -> PrintedEditionBlock(
                    item,
                    modifier = Modifier.fillMaxWidth(),
                    onArticleClicked = articleOpenCallback,
                )
            }
        }
    }
}
