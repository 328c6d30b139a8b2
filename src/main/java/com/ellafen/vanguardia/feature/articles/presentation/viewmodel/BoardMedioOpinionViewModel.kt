/*
 * Builds the cell model for a BoardMedioOpinion article, starting from the shared opinion display
 * options and combining them with the article's overrides. Fields, horizontal offset and events
 * are all delegated. The cell uses the article_board_medio_opinion layout with the Opinion image
 * format.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardMedioOpinion
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset
import com.ellafen.vanguardia.feature.home.presentation.opinionModuloDisplayOption

/**
 * The display options and offset delegates are built once from the context at construction and are
 * not recomputed afterwards.
 */
class BoardMedioOpinionViewModel(
    context: Context,
    eventsProcessor: ArticleEventsProcessor,
    private val article: BoardMedioOpinion,
) : ArticleViewModel,
    CommonArticleData by article,
    DisplayOptions by opinionModuloDisplayOption(context).plus(article.displayOverrides),
    OffsetCell by horizontalOffset(context),
    ArticleEventsProcessor by eventsProcessor {

    override val itemType: Int
        get() = R.layout.article_board_medio_opinion

    override val imageFormat: ImageFormat
        get() = ImageFormat.Opinion
}
