/*
 * Backs a board article cell for the La Contra layout in the same delegating way as the other
 * board view models. What sets it apart is its display options: a fixed set of grays, sizes,
 * fonts, leading and tracking for the title, summary and author, combined with the article's
 * overrides. It also exposes the first author's job for the layout.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardMedioLaContra
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset

@Suppress("unused")
class BoardMedioLaContraViewModel(
    context: Context,
    eventsProcessor: ArticleEventsProcessor,
    private val article: BoardMedioLaContra
) : ArticleViewModel,
    CommonArticleData by article,
    DisplayOptions by displayOptions(context, article),
    OffsetCell by horizontalOffset(context),
    ArticleEventsProcessor by eventsProcessor {

    /**
     * Layout resource id that picks which cell layout is inflated for this article.
     */
    override val itemType: Int
        get() = R.layout.article_board_medio_lacontra

    companion object {
        /**
         * The article's own data does not change these values; only its display overrides are
         * combined with them.
         */
        private fun displayOptions(context: Context, article: BoardMedioLaContra): DisplayOptions =
            DisplayOptions(
                context = context,
                titleColor = ContextCompat.getColor(context, R.color.gray),
                sectionBackgroundColor = ContextCompat.getColor(context, R.color.gray_fondo),
                sectionTextColor = ContextCompat.getColor(context, R.color.gray_mine_shaft),
                backgroundColor = ContextCompat.getColor(context, R.color.gray_seashell),
                titleSize = 12,
                summarySize = 14,
                authorSize = 16,
                titleFont = R.font.tiempostextapp_semibold,
                summaryFont = R.font.tiemposheadlineapp_medium,
                authorFont = R.font.tiemposheadlineapp_black,
                titleLeading = 13f,
                summaryLeading = 16f,
                authorTracking = -0.1f,
            ).plus(article.displayOverrides)
    }

    /**
     * Read again on each access. It is null when there are no authors or when the first author has
     * no job.
     */
    val authorJob get() = authors.firstOrNull()?.job
}
