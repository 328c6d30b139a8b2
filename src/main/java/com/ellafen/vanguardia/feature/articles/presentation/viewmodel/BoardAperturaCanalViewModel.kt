/*
 * Adapts a BoardAperturaCanal article into a list cell model by delegation. Fields come from the
 * article, display options from a white-text style combined with the article's overrides, and
 * events from the processor. Unlike most cells it takes no OffsetCell; itemType selects
 * article_apertura_canal and the image format is Visual.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import android.graphics.Color
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardAperturaCanal
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions

/**
 * Opening of a channel: the article drawn over its image, edge to edge.
 */
class BoardAperturaCanalViewModel(
    context: Context,
    eventsProcessor: ArticleEventsProcessor,
    private val article: BoardAperturaCanal,
) : ArticleViewModel,
    CommonArticleData by article,
    DisplayOptions by displayOptions(context, article),
    ArticleEventsProcessor by eventsProcessor {

    override val itemType: Int
        get() = R.layout.article_apertura_canal

    override val imageFormat: ImageFormat
        get() = ImageFormat.Visual

    companion object {
        /**
         * The defaults are a white title and epigraph, title size 32 and leading 34, which are
         * then combined with the article's displayOverrides.
         */
        private fun displayOptions(context: Context, article: BoardAperturaCanal): DisplayOptions =
            DisplayOptions(
                context,
                titleColor = Color.WHITE,
                epigraphColor = Color.WHITE,
                titleSize = 32,
                titleLeading = 34f,
            ).plus(article.displayOverrides)
    }
}
