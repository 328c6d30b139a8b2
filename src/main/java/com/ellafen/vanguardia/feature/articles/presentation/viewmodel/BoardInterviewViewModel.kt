/*
 * Presents a board interview article as a styled item. Members of CommonArticleData come from the
 * BoardInterview, event handling goes to the supplied ArticleEventsProcessor, and every
 * DisplayOptions property is read from one styling object built when the view model is
 * constructed. The companion builds that object in a fixed order: it picks colours and text
 * alignment from the article's kind, adds sizes, fonts and spacing that do not vary, and applies
 * the article's own display overrides last, so those overrides win over all of these defaults.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.ellafen.common.networking.api.ContentGravity
import com.ellafen.common.networking.api.ContentTextAlign
import com.ellafen.common.networking.api.IconGravity
import com.ellafen.common.networking.api.SponsorshipPosition
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardInterview
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.domain.DisplayOptionsOverrides
import com.ellafen.vanguardia.feature.articles.domain.IconKind
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions

/**
 * The members of CommonArticleData and ArticleEventsProcessor are delegated to constructor
 * parameters. The DisplayOptions members are written out by hand because they read from the
 * computed displayOptions field, which is not a constructor parameter and so cannot be a delegate.
 */
class BoardInterviewViewModel(
    context: Context,
    eventsProcessor: ArticleEventsProcessor,
    private val article: BoardInterview,
) : ArticleViewModel, CommonArticleData by article, ArticleEventsProcessor by eventsProcessor, DisplayOptions {

    /**
     * Built once during construction, which is the only place the context is used. Later changes
     * to the article's kind or overrides are not reflected in it.
     */
    private val displayOptions: DisplayOptions = Companion.displayOptions(context, article)

    /**
     * This getter and all the ones after it only forward to displayOptions, so the view model can
     * be passed wherever a DisplayOptions is expected.
     */
    override val authorColor: Int
        get() = displayOptions.authorColor
    override val authorFont: Int
        get() = displayOptions.authorFont
    override val authorLeading: Float
        get() = displayOptions.authorLeading
    override val authorSize: Int
        get() = displayOptions.authorSize
    override val authorTracking: Float
        get() = displayOptions.authorTracking
    override val backgroundColor: Int
        get() = displayOptions.backgroundColor
    override val boxOverlayBackgroundColor: Int
        get() = displayOptions.boxOverlayBackgroundColor
    override val commentsColor: Int
        get() = displayOptions.commentsColor
    override val contentGravity: ContentGravity
        get() = displayOptions.contentGravity
    override val contentTextAlign: ContentTextAlign
        get() = displayOptions.contentTextAlign
    override val epigraphColor: Int
        get() = displayOptions.epigraphColor
    override val epigraphFont: Int
        get() = displayOptions.epigraphFont
    override val epigraphLeading: Float
        get() = displayOptions.epigraphLeading
    override val epigraphSize: Int
        get() = displayOptions.epigraphSize
    override val epigraphTracking: Float
        get() = displayOptions.epigraphTracking
    override val hideAuthor: Boolean
        get() = displayOptions.hideAuthor
    override val iconGravity: IconGravity
        get() = displayOptions.iconGravity
    override val iconKind: IconKind
        get() = displayOptions.iconKind
    override val overlayIconsColor: Int
        get() = displayOptions.overlayIconsColor
    override val sectionBackgroundColor: Int
        get() = displayOptions.sectionBackgroundColor
    override val sectionTextColor: Int
        get() = displayOptions.sectionTextColor
    override val sponsorshipPosition: SponsorshipPosition
        get() = displayOptions.sponsorshipPosition
    override val summaryColor: Int
        get() = displayOptions.summaryColor
    override val summaryFont: Int
        get() = displayOptions.summaryFont
    override val summaryLeading: Float
        get() = displayOptions.summaryLeading
    override val summarySize: Int
        get() = displayOptions.summarySize
    override val summaryTracking: Float
        get() = displayOptions.summaryTracking
    override val titleColor: Int
        get() = displayOptions.titleColor
    override val titleFont: Int
        get() = displayOptions.titleFont
    override val titleLeading: Float
        get() = displayOptions.titleLeading
    override val titleSize: Int
        get() = displayOptions.titleSize
    override val titleTracking: Float
        get() = displayOptions.titleTracking

    /**
     * Returns whatever displayOptions.plus returns for the extra overrides. This view model's own
     * getters keep reading the stored displayOptions.
     */
    override fun plus(overrides: DisplayOptionsOverrides): DisplayOptions = displayOptions.plus(overrides)

    /**
     * Read once at construction. It is null when the article has no interviewData or when that
     * data has no interviewed value.
     */
    val interview: String? = article.interviewData?.interviewed

    /**
     * The layout resource id also serves as the item type, so each interview maps to the
     * article_board_interview layout.
     */
    override val itemType: Int
        get() = R.layout.article_board_interview

    override val imageFormat: ImageFormat = ImageFormat.Visual

    companion object {
        /**
         * The Yellow kind gets left-aligned text, a gray author, a bright yellow background and a
         * black title. Every other kind keeps the right alignment and the gray_fondo background
         * set before the when, with a white title and author. For example, a non-Yellow article
         * ends with contentTextAlign Right, backgroundColor from gray_fondo, and both titleColor
         * and authorColor equal to Color.WHITE.
         */
        private fun displayOptions(context: Context, article: BoardInterview): DisplayOptions {
            // These are declared var because only the Yellow branch replaces them; they are the
            // defaults for every other kind.
            var contentTextAlign = ContentTextAlign.Right
            var backgroundColor = ContextCompat.getColor(context, R.color.gray_fondo)
            // Each branch of the when assigns these two vals exactly once, and the compiler
            // requires this before they are read below.
            val titleColor: Int
            val authorColor: Int
            when (article.kind) {
                BoardInterview.Kind.Yellow -> {
                    authorColor = ContextCompat.getColor(context, R.color.gray)
                    contentTextAlign = ContentTextAlign.Left
                    backgroundColor = ContextCompat.getColor(context, R.color.yellow_bright_sun)
                    titleColor = Color.BLACK
                }
                else -> {
                    titleColor = Color.WHITE
                    authorColor = Color.WHITE
                }
            }
            // The epigraph and summary colours, the sizes, fonts, leading and author tracking are
            // the same for every kind. Any property not named here keeps the constructor's
            // default. plus(article.displayOverrides) runs last, so a per-article override
            // replaces any value chosen above.
            return DisplayOptions(
                context,
                titleColor = titleColor,
                epigraphColor = ContextCompat.getColor(context, R.color.yellow_bright_sun),
                summaryColor = Color.WHITE,
                authorColor = authorColor,
                backgroundColor = backgroundColor,
                contentTextAlign = contentTextAlign,
                titleSize = 28,
                summarySize = 17,
                titleFont = R.font.tiemposheadlineapp_black,
                epigraphFont = R.font.tiemposheadlineapp_medium,
                titleLeading = 30f,
                summaryLeading = 19f,
                authorTracking = -0.1f,
            ).plus(article.displayOverrides)
        }
    }

}
