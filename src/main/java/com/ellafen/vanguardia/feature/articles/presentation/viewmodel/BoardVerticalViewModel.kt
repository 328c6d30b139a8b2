/*
 * Builds the vertical cell model for a BoardVertical article with a scoreboard and related-news
 * links. It delegates article fields, display options, offset and events. The Scoreboard behaviour
 * comes from the article's scoreboardData, and the links come from newsLinks, fed with the same
 * events processor and the item_related_new layout. Its display options depend on the kind.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardVertical
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.articles.presentation.NewsLinks
import com.ellafen.vanguardia.feature.articles.presentation.Scoreboard
import com.ellafen.vanguardia.feature.articles.presentation.displayOptionsNewsLinks
import com.ellafen.vanguardia.feature.articles.presentation.newsLinks
import com.ellafen.vanguardia.feature.articles.presentation.scoreboard
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset

class BoardVerticalViewModel(
    context: Context,
    eventsProcessor: ArticleEventsProcessor,
    private val article: BoardVertical,
) : ArticleViewModel,
    CommonArticleData by article,
    DisplayOptions by displayOptions(context, article),
    OffsetCell by horizontalOffset(context),
    ArticleEventsProcessor by eventsProcessor,
    Scoreboard by scoreboard(article.scoreboardData),
    NewsLinks by newsLinks(
        eventsProcessor,
        displayOptionsNewsLinks(context),
        article.relatedNews,
        R.layout.item_related_new
    ) {

    override val itemType: Int
        get() = R.layout.article_board_vertical

    override val imageFormat: ImageFormat
        get() = ImageFormat.Horizontal

    companion object {
        /**
         * The when covers Apertura, Default and Scoreboard with no else branch, and the chosen
         * base is always combined with the article's displayOverrides.
         */
        private fun displayOptions(context: Context, article: BoardVertical): DisplayOptions =
            when (article.kind) {
                // Apertura gets the larger headline: size 32, leading 34 and the tiempos headline
                // bold font.
                BoardVertical.Kind.Apertura -> DisplayOptions(
                    context,
                    titleSize = 32,
                    titleLeading = 34f,
                    titleFont = R.font.tiemposheadlineapp_bold,
                )
                // Default and Scoreboard both use the plain defaults built from the context alone.
                BoardVertical.Kind.Default, BoardVertical.Kind.Scoreboard -> DisplayOptions(context)
            }.plus(article.displayOverrides)
    }
}
