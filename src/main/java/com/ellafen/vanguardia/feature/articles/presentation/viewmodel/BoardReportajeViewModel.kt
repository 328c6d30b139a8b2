/*
 * Builds the cell model for a BoardReportaje article with a large title, the Vertical image format
 * and the article_board_reportaje layout. Fields, horizontal offset and events are delegated to
 * the article, the context-based offset and the processor.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardReportaje
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset

class BoardReportajeViewModel(
    context: Context,
    eventsProcessor: ArticleEventsProcessor,
    private val article: BoardReportaje,
) : ArticleViewModel,
    CommonArticleData by article,
    DisplayOptions by displayOptions(context, article),
    OffsetCell by horizontalOffset(context),
    ArticleEventsProcessor by eventsProcessor {

    override val itemType: Int
        get() = R.layout.article_board_reportaje

    override val imageFormat: ImageFormat
        get() = ImageFormat.Vertical

    companion object {
        /**
         * Only the title settings differ from the defaults: size 28, leading 30 and the tiempos
         * text regular font. The article's displayOverrides are combined afterwards.
         */
        private fun displayOptions(context: Context, article: BoardReportaje): DisplayOptions =
            DisplayOptions(
                context,
                titleSize = 28,
                titleLeading = 30f,
                titleFont = R.font.tiempostextapp_regular,
            ).plus(article.displayOverrides)
    }
}
