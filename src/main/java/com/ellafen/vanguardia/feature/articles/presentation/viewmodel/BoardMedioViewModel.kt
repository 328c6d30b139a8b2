/*
 * Builds the medium cell model for a BoardMedio article, delegating fields, offset and events, and
 * derives its display options from the article's kind. BrandsLab articles get a gray_mercury
 * background and showBrandsLab true, while Default and AlMinuto keep a transparent background.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardMedio
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset

class BoardMedioViewModel(
    context: Context,
    eventsProcessor: ArticleEventsProcessor,
    private val article: BoardMedio,
) : ArticleViewModel,
    CommonArticleData by article,
    DisplayOptions by displayOptions(context, article),
    OffsetCell by horizontalOffset(context),
    ArticleEventsProcessor by eventsProcessor {

    /**
     * True only for the BrandsLab kind, the same case that gets the gray background.
     */
    val showBrandsLab: Boolean = article.kind == BoardMedio.Kind.BrandsLab

    override val itemType: Int
        get() = R.layout.article_board_medio

    override val imageFormat: ImageFormat
        get() = ImageFormat.Square

    companion object {
        private fun displayOptions(context: Context, article: BoardMedio): DisplayOptions {
            // The when lists all three kinds with no else branch, so adding a kind forces a
            // background choice here.
            val backgroundColor = when (article.kind) {
                BoardMedio.Kind.BrandsLab -> ContextCompat.getColor(context, R.color.gray_mercury)
                BoardMedio.Kind.Default, BoardMedio.Kind.AlMinuto -> Color.TRANSPARENT
            }
            // The other defaults are title size 17 with leading 19 and the tiempos headline medium
            // epigraph font, and the article's displayOverrides are then applied.
            return DisplayOptions(
                context = context,
                backgroundColor = backgroundColor,
                titleSize = 17,
                epigraphFont = R.font.tiemposheadlineapp_medium,
                titleLeading = 19f,
            ).plus(article.displayOverrides)
        }
    }
}
