/*
 * Builds the cell model for a BoardVisual article. Fields, offset and events are delegated, the
 * Scoreboard behaviour comes from its scoreboardData, and the display options use white text over
 * the Visual image format. Its companion also declares the content_gravity data binding adapter,
 * which places text in TextViews.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import android.graphics.Color
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardVisual
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.articles.presentation.Scoreboard
import com.ellafen.vanguardia.feature.articles.presentation.scoreboard
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions
import com.ellafen.vanguardia.feature.home.presentation.OffsetCell
import com.ellafen.vanguardia.feature.home.presentation.horizontalOffset
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.ellafen.common.networking.api.ContentGravity
import com.ellafen.vanguardia.core.binding.setContentGravity

/**
 * An article drawn over its image, white texts; as a channel ([canal]) it goes without the section label.
 */
class BoardVisualViewModel(
    context: Context,
    eventsProcessor: ArticleEventsProcessor,
    private val article: BoardVisual,
) : ArticleViewModel,
    CommonArticleData by article,
    DisplayOptions by displayOptions(context, article),
    OffsetCell by horizontalOffset(context),
    ArticleEventsProcessor by eventsProcessor,
    Scoreboard by scoreboard(article.scoreboardData) {

    /**
     * article.canal is nullable, and comparing it with true maps null to false.
     */
    val canal: Boolean = article.canal == true

    override val itemType: Int
        get() = R.layout.article_board_visual

    override val imageFormat: ImageFormat
        get() = ImageFormat.Visual

    companion object {
        /**
         * JvmStatic makes this a static method, so data binding's generated code can call the
         * adapter directly. It forwards the nullable gravity to the setContentGravity extension.
         */
        @JvmStatic
        @BindingAdapter("content_gravity")
        fun setContentGravity(view: TextView, gravity: ContentGravity?) = view.setContentGravity(gravity)

        /**
         * The defaults are white title, epigraph, summary and section text, title size 28 and
         * leading 30, followed by the article's displayOverrides.
         */
        private fun displayOptions(context: Context, article: BoardVisual): DisplayOptions =
            DisplayOptions(
                context,
                titleColor = Color.WHITE,
                epigraphColor = Color.WHITE,
                summaryColor = Color.WHITE,
                sectionTextColor = Color.WHITE,
                titleSize = 28,
                titleLeading = 30f,
            ).plus(article.displayOverrides)
    }
}
