/*
 * Models a group header cell from a BoardHeader article, delegating its fields, display options
 * and horizontal offset. It takes no events processor and does not implement
 * ArticleEventsProcessor, unlike the article cells. itemType selects article_board_header and the
 * image format is SponsorHeader.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardHeader
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset

/**
 * Header of a group of articles: its title, and the sponsor's logo when it has one.
 */
class BoardHeaderViewModel(
    context: Context,
    private val article: BoardHeader,
) : ArticleViewModel,
    CommonArticleData by article,
    DisplayOptions by displayOptions(context, article),
    OffsetCell by horizontalOffset(context) {

    // The header is drawn between lines unless the section paints its own background
    val showVerticalBounds: Boolean = article.displayOverrides.sectionBackgroundColor == null

    override val itemType: Int
        get() = R.layout.article_board_header

    override val imageFormat: ImageFormat
        get() = ImageFormat.SponsorHeader

    companion object {
        /**
         * The title defaults are the blue_steel colour, size 20 and the tiempos headline bold
         * font. They are then combined with the article's displayOverrides, the same overrides
         * whose sectionBackgroundColor decides showVerticalBounds.
         */
        private fun displayOptions(context: Context, article: BoardHeader): DisplayOptions =
            DisplayOptions(
                context,
                titleColor = ContextCompat.getColor(context, R.color.blue_steel),
                titleSize = 20,
                titleFont = R.font.tiemposheadlineapp_bold,
            ).plus(article.displayOverrides)
    }
}
