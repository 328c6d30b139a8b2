/*
 * Wraps a BoardDibujo article as a list cell model whose behaviour is all delegated. Common fields
 * come from the article, default display options are combined with its overrides, the horizontal
 * offset comes from the context, and events go to the processor. The cell uses the
 * article_board_dibujo layout and the Dibujo image format.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardDibujo
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset

/**
 * A drawing (cartoon): just its image.
 */
class BoardDibujoViewModel(
    context: Context,
    private val article: BoardDibujo,
    eventsProcessor: ArticleEventsProcessor,
) : ArticleViewModel,
    CommonArticleData by article,
    DisplayOptions by DisplayOptions(context).plus(article.displayOverrides),
    OffsetCell by horizontalOffset(context),
    ArticleEventsProcessor by eventsProcessor {

    override val itemType: Int
        get() = R.layout.article_board_dibujo

    override val imageFormat: ImageFormat
        get() = ImageFormat.Dibujo
}
