/*
 * Builds the cell model for a BoardVerticalLoose article together with its related news. Article
 * fields, display options, horizontal offset and events are delegated. The related links come from
 * newsLinks, which receives the same events processor, the news-link display options, the
 * article's relatedNews and the item_related_new layout. The cell itself uses
 * article_board_vertical_loose with the Horizontal image format.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardVerticalLoose
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.articles.presentation.NewsLinks
import com.ellafen.vanguardia.feature.articles.presentation.displayOptionsNewsLinks
import com.ellafen.vanguardia.feature.articles.presentation.newsLinks
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset

/**
 * An opening article with its related news; the "cintillo" kind shows its epigraph as a band.
 */
class BoardVerticalLooseViewModel(
    context: Context,
    eventsProcessor: ArticleEventsProcessor,
    private val article: BoardVerticalLoose,
) : ArticleViewModel,
    CommonArticleData by article,
    DisplayOptions by displayOptions(context, article),
    OffsetCell by horizontalOffset(context),
    ArticleEventsProcessor by eventsProcessor,
    NewsLinks by newsLinks(
        eventsProcessor,
        displayOptionsNewsLinks(context),
        article.relatedNews,
        R.layout.item_related_new
    ) {

    /**
     * Computed once from the kind and true only for Cintillo.
     */
    val showCintillo: Boolean = article.kind == BoardVerticalLoose.Kind.Cintillo

    override val itemType: Int
        get() = R.layout.article_board_vertical_loose

    override val imageFormat: ImageFormat
        get() = ImageFormat.Horizontal

    companion object {
        /**
         * Every kind gets the same large-title defaults, size 32, leading 34 and the tiempos text
         * regular font, followed by the article's displayOverrides.
         */
        private fun displayOptions(context: Context, article: BoardVerticalLoose): DisplayOptions =
            DisplayOptions(
                context,
                titleSize = 32,
                titleLeading = 34f,
                titleFont = R.font.tiempostextapp_regular,
            ).plus(article.displayOverrides)
    }
}
