/*
 * Builds the widget cell model for a BoardWidgetMD article, delegating fields, offset and events.
 * Its display options are the defaults with title size 20 and leading 22, combined with the
 * article's overrides. The cell uses article_widget_md with the Horizontal image format.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardGeneric
import com.ellafen.vanguardia.feature.articles.domain.BoardWidgetMD
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset

/**
 * Widget of the midday ("mediodía") news: the main article and the first of its grouped news.
 */
class BoardWidgetMDViewModel(
    context: Context,
    eventsProcessor: ArticleEventsProcessor,
    private val article: BoardWidgetMD,
) : ArticleViewModel,
    CommonArticleData by article,
    DisplayOptions by DisplayOptions(context, titleSize = 20, titleLeading = 22f).plus(article.displayOverrides),
    OffsetCell by horizontalOffset(context),
    ArticleEventsProcessor by eventsProcessor {

    /**
     * Null when groupedNews is null or empty; entries after the first are not exposed here.
     */
    val extraNew: BoardGeneric? = article.groupedNews?.firstOrNull()
    /**
     * Also null when there is no extra article; both values are fixed at construction.
     */
    val extraTitle: String? = extraNew?.title

    override val itemType: Int
        get() = R.layout.article_widget_md

    override val imageFormat: ImageFormat
        get() = ImageFormat.Horizontal
}
