/*
 * Adapts a BoardOpinion article into a list-cell view model whose look depends on the article's
 * kind. Article data, display options, horizontal offset and event handling all come from
 * interface delegation, so the class itself only adds the grouped-news extras, the author-job
 * flags and the author-job colour. The companion's displayOptions builds the display options once,
 * at construction: it picks colours per kind and then merges the article's displayOverrides. The
 * layout id and the Visual image format are fixed.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardGeneric
import com.ellafen.vanguardia.feature.articles.domain.BoardOpinion
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset

class BoardOpinionViewModel(
    private val context: Context,
    eventsProcessor: ArticleEventsProcessor,
    private val article: BoardOpinion
): ArticleViewModel, CommonArticleData by article, DisplayOptions by displayOptions(context, article), OffsetCell by horizontalOffset(context), ArticleEventsProcessor by eventsProcessor {
    /**
     * Only the first grouped item is used; a null or empty groupedNews list gives null here and so
     * a null extraTitle.
     */
    val extraNew: BoardGeneric? = article.groupedNews?.firstOrNull()
    val extraTitle: String? = extraNew?.title
    /**
     * Editorial boards hide both the comma and the author job, while Default and Visual show them.
     */
    val showComma: Boolean = article.kind != BoardOpinion.Kind.Editorial
    val showAuthorJob: Boolean = article.kind != BoardOpinion.Kind.Editorial
    override val itemType: Int
        get() = R.layout.article_board_opinion
    override val imageFormat: ImageFormat
        get() = ImageFormat.Visual

    /**
     * Read from the first author supplied through the CommonArticleData delegate; null when there
     * are no authors.
     */
    val authorJob: String?
        get() = authors.firstOrNull()?.job
    /**
     * Matches the author colour chosen in displayOptions: grey for Default and Editorial, white on
     * Visual boards.
     */
    val authorJobColor: Int
        get() = when (article.kind) {
            BoardOpinion.Kind.Default, BoardOpinion.Kind.Editorial -> ContextCompat.getColor(context, R.color.gray_emperor)
            BoardOpinion.Kind.Visual -> Color.WHITE
        }

    companion object {
        private fun displayOptions(context: Context, article: BoardOpinion): DisplayOptions {
            var titleColor = ContextCompat.getColor(context, R.color.gray_mine_shaft)
            var sectionTextColor = ContextCompat.getColor(context, R.color.blue_steel)
            var authorColor = ContextCompat.getColor(context, R.color.gray_emperor)
            // Stays 0 for the Visual kind, since only Default and Editorial assign a box colour.
            var boxOverlayBackgroundColor = 0

            when (article.kind) {
                BoardOpinion.Kind.Default -> {
                    boxOverlayBackgroundColor = ContextCompat.getColor(context, R.color.gray_seashell)
                }
                BoardOpinion.Kind.Editorial -> {
                    boxOverlayBackgroundColor = ContextCompat.getColor(context, R.color.blue_link_water)
                }
                BoardOpinion.Kind.Visual -> {
                    // Visual boards use white text and no box background
                    titleColor = Color.WHITE
                    authorColor = Color.WHITE
                    sectionTextColor = Color.WHITE
                }
            }
            // Title and author sizes and leading are the same for every kind; the result is then
            // combined with the article's displayOverrides through plus.
            return DisplayOptions(
                    context = context,
                    titleColor = titleColor,
                    authorColor = authorColor,
                    sectionTextColor = sectionTextColor,
                    boxOverlayBackgroundColor = boxOverlayBackgroundColor,
                    titleSize = 24,
                    authorSize = 17,
                    authorFont = R.font.tiemposheadlineapp_black,
                    titleLeading = 26f,
                    authorLeading = 19f,
                    hideAuthor = true)
                .plus(article.displayOverrides)
        }
    }
}
