/*
 * Adapts a BoardPrintedEdition article into a list-cell view model for the printed edition, with
 * article data, horizontal offset, events and display options supplied by delegation. The
 * companion builds fixed display options (black summary, grey background, headline font at sizes
 * 20 and 16) and then combines them with the article's displayOverrides, once at construction.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.util.getPrintedVersionIntent
import com.ellafen.vanguardia.feature.articles.domain.BoardPrintedEdition
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset

class BoardPrintedEditionViewModel(
    context: Context,
    eventsProcessor: ArticleEventsProcessor,
    private val article: BoardPrintedEdition
): ArticleViewModel, CommonArticleData by article, OffsetCell by horizontalOffset(context), ArticleEventsProcessor by eventsProcessor, DisplayOptions by displayOptions(context, article) {
    override val itemType: Int
        get() = R.layout.article_board_printed_edition
    override val imageFormat: ImageFormat = ImageFormat.Impresa

    /**
     * A constant, so whatever binds this visibility always hides the store button.
     */
    val showStoreButton: Int = View.GONE
    /**
     * Uses the clicked view's context, since the constructor context is not kept as a property;
     * the intent comes from getPrintedVersionIntent with that context's package manager.
     */
    fun onButtonClicked(v: View) {
        v.context.startActivity(getPrintedVersionIntent(v.context.packageManager))
    }
    companion object {
        private fun displayOptions(context: Context, article: BoardPrintedEdition): DisplayOptions {
            return DisplayOptions(
                    context = context,
                    summaryColor = Color.BLACK,
                    backgroundColor = ContextCompat.getColor(context, R.color.gray_wild_sand),
                    titleSize = 20,
                    summarySize = 16,
                    titleFont = R.font.tiemposheadlineapp_black,
                    summaryFont = R.font.tiemposheadlineapp_black
                    )
                .plus(article.displayOverrides)
        }
    }
}
