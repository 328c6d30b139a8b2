/*
 * Builds the list-cell model for a board article whose look depends only on its kind: Fondo,
 * FondoEspecial, Cintillo or Especial. Most behaviour comes through delegation: article data comes
 * from the article, click and event handling from the events processor, and cell offsets and
 * display styling from objects the companion builds from the context and kind. Only the image
 * format, epigraph visibility, layout id and padding flag are worked out in the class body. The
 * delegates are made once, before the body runs, so a model always keeps the styling chosen when
 * it was created.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ellafen.common.networking.api.ContentTextAlign
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardVerticalInvert
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset
import com.ellafen.vanguardia.feature.home.presentation.noOffsets

/**
 * The delegate expressions run as constructor arguments, so the companion helpers can use only the
 * constructor parameters, not instance members. The `article` property shares the same object that
 * backs CommonArticleData.
 */
class BoardVerticalInvertViewModel(
    context: Context,
    eventsProcessor: ArticleEventsProcessor,
    private val article: BoardVerticalInvert
) : ArticleViewModel,
    CommonArticleData by article,
    OffsetCell by Companion.offsets(context, article.kind),
    ArticleEventsProcessor by eventsProcessor,
    DisplayOptions by displayOptions(context, article) {

    /**
     * The two background kinds get a vertical image and the other two a horizontal one. The `when`
     * has no else branch, so adding a Kind stops compilation here until it is mapped. The same
     * holds for every `when` in this file.
     */
    override val imageFormat: ImageFormat
        get() = when (article.kind) {
            BoardVerticalInvert.Kind.FondoEspecial, BoardVerticalInvert.Kind.Fondo -> ImageFormat.Vertical
            BoardVerticalInvert.Kind.Cintillo, BoardVerticalInvert.Kind.Especial -> ImageFormat.Horizontal
        }

    /**
     * Only Cintillo shows the row epigraph; for example, Fondo returns false even though it has an
     * epigraph colour and font.
     */
    fun getRowEpigrpahVisible() = when (article.kind) {
        BoardVerticalInvert.Kind.Cintillo -> true
        else -> false
    }

    /**
     * Every kind shares one layout, so the list uses one view type and the kinds differ only
     * through styling.
     */
    override val itemType: Int
        get() = R.layout.article_board_vertical_invert

    /**
     * True for exactly the two kinds that `offsets` maps to noOffsets, so loose padding always
     * goes with a cell that has no horizontal offset.
     */
    val loosePadding = article.kind == BoardVerticalInvert.Kind.Especial
            || article.kind == BoardVerticalInvert.Kind.FondoEspecial

    companion object {
        /**
         * Cintillo and Fondo get a horizontal offset from the context. Especial and FondoEspecial
         * get none, which matches `loosePadding`.
         */
        private fun offsets(context: Context, kind: BoardVerticalInvert.Kind) = when (kind) {
            BoardVerticalInvert.Kind.Cintillo,
            BoardVerticalInvert.Kind.Fondo -> horizontalOffset(context)
            BoardVerticalInvert.Kind.Especial,
            BoardVerticalInvert.Kind.FondoEspecial -> noOffsets()
        }

        // Per-kind styling; the article's own display overrides are applied on top.
        private fun displayOptions(context: Context, article: BoardVerticalInvert) = DisplayOptions(
            context,
            backgroundColor = when (article.kind) {
                BoardVerticalInvert.Kind.Fondo -> ContextCompat.getColor(context, R.color.gray_seashell)
                BoardVerticalInvert.Kind.FondoEspecial -> ContextCompat.getColor(context, R.color.gray_fondo)
                BoardVerticalInvert.Kind.Especial -> ContextCompat.getColor(context, R.color.gray_tundora)
                // Cintillo has a transparent background, so whatever lies behind the cell shows
                // through. This is why its title and author use dark greys, as Fondo's do.
                BoardVerticalInvert.Kind.Cintillo -> Color.TRANSPARENT
            },
            titleColor = when (article.kind) {
                BoardVerticalInvert.Kind.Fondo, BoardVerticalInvert.Kind.Cintillo -> ContextCompat.getColor(context, R.color.gray_mine_shaft)
                // FondoEspecial and Especial use white title and author text against their darker
                // grey backgrounds.
                BoardVerticalInvert.Kind.FondoEspecial -> Color.WHITE
                BoardVerticalInvert.Kind.Especial -> Color.WHITE
            },

            summaryColor = when (article.kind) {
                BoardVerticalInvert.Kind.Fondo -> ContextCompat.getColor(context, R.color.gray_emperor)
                BoardVerticalInvert.Kind.FondoEspecial -> Color.WHITE
                // Especial keeps the grey summary colour even though its title and author are
                // white.
                BoardVerticalInvert.Kind.Especial, BoardVerticalInvert.Kind.Cintillo -> ContextCompat.getColor(context, R.color.gray_emperor)
            },

            authorColor = when (article.kind) {
                BoardVerticalInvert.Kind.Fondo, BoardVerticalInvert.Kind.Cintillo -> ContextCompat.getColor(context, R.color.gray)
                BoardVerticalInvert.Kind.FondoEspecial -> Color.WHITE
                BoardVerticalInvert.Kind.Especial -> Color.WHITE
            },

            epigraphColor = when (article.kind) {
                BoardVerticalInvert.Kind.Cintillo -> ContextCompat.getColor(context, R.color.red_epigrahp)
                BoardVerticalInvert.Kind.Especial -> ContextCompat.getColor(context, R.color.yellow_bright_sun)
                BoardVerticalInvert.Kind.Fondo -> ContextCompat.getColor(context, R.color.blue_steel)
                // Both background kinds share the same epigraph colour, and only their fonts tell
                // them apart.
                BoardVerticalInvert.Kind.FondoEspecial -> ContextCompat.getColor(context, R.color.blue_steel)
            },
            contentTextAlign = when (article.kind) {
                BoardVerticalInvert.Kind.FondoEspecial -> ContentTextAlign.Center
                BoardVerticalInvert.Kind.Fondo -> ContentTextAlign.Center
                BoardVerticalInvert.Kind.Cintillo -> ContentTextAlign.Center
                // Especial is the only left-aligned kind; the other three are centred.
                BoardVerticalInvert.Kind.Especial -> ContentTextAlign.Left
            },

            epigraphFont = when (article.kind) {
                BoardVerticalInvert.Kind.FondoEspecial -> R.font.tiemposheadlineapp_light
                BoardVerticalInvert.Kind.Fondo -> R.font.tiemposheadlineapp_regular
                BoardVerticalInvert.Kind.Cintillo -> R.font.tiemposheadlineapp_medium
                BoardVerticalInvert.Kind.Especial -> R.font.tiemposheadlineapp_medium
            },

            titleFont = when (article.kind) {
                BoardVerticalInvert.Kind.Fondo -> R.font.tiemposheadlineapp_bold
                BoardVerticalInvert.Kind.FondoEspecial -> R.font.tiemposheadlineapp_bold
                // Cintillo alone uses the black weight for its title, which goes with its larger
                // title size and leading below.
                BoardVerticalInvert.Kind.Cintillo -> R.font.tiemposheadlineapp_black
                BoardVerticalInvert.Kind.Especial -> R.font.tiemposheadlineapp_bold
            },

            summaryFont = when (article.kind) {
                BoardVerticalInvert.Kind.Fondo -> R.font.tiemposheadlineapp_regular
                BoardVerticalInvert.Kind.FondoEspecial -> R.font.tiemposheadlineapp_light
                BoardVerticalInvert.Kind.Cintillo -> R.font.tiempostextapp_regular
                BoardVerticalInvert.Kind.Especial -> R.font.tiemposheadlineapp_regular
            },

            titleLeading = when (article.kind) {
                // Each leading is a little above its title size: Cintillo 34 for 32, FondoEspecial
                // 30 for 24, and Especial and Fondo 26 for 24.
                BoardVerticalInvert.Kind.FondoEspecial -> 30F
                BoardVerticalInvert.Kind.Especial -> 26F
                BoardVerticalInvert.Kind.Cintillo -> 34F
                BoardVerticalInvert.Kind.Fondo -> 26F
            },

            titleTracking = if (article.kind == BoardVerticalInvert.Kind.Cintillo) 0F else -0.1F,

            titleSize = when (article.kind) {
                // Three kinds share size 24, and only Cintillo differs, at 32.
                BoardVerticalInvert.Kind.FondoEspecial -> 24
                BoardVerticalInvert.Kind.Especial -> 24
                BoardVerticalInvert.Kind.Cintillo -> 32
                BoardVerticalInvert.Kind.Fondo -> 24
            },

            summaryLeading = when (article.kind) {
                BoardVerticalInvert.Kind.FondoEspecial -> 19F
                BoardVerticalInvert.Kind.Especial -> 19F
                // Cintillo sets its summary leading equal to its size (18 and 18), while the other
                // kinds use 19 for size 17.
                BoardVerticalInvert.Kind.Cintillo -> 18F
                BoardVerticalInvert.Kind.Fondo -> 19F
            },

            summarySize = when (article.kind) {
                BoardVerticalInvert.Kind.FondoEspecial -> 17
                BoardVerticalInvert.Kind.Especial -> 17
                BoardVerticalInvert.Kind.Cintillo -> 18
                // This is the last per-kind value; any field the article's display overrides set
                // replaces it in the combined options.
                BoardVerticalInvert.Kind.Fondo -> 17
            }

        ) + article.displayOverrides
    }
}
