/*
 * Holds the full styling of a text block: colours, icon placement, alignment, the sponsorship
 * position, and the sizes, fonts and spacing of the title, epigraph, summary and author. The
 * companion's invoke builds a base set and fills every omitted argument with a default. plus lays
 * a DisplayOptionsOverrides over a base and returns a new set, reading both without changing
 * either. Every property of both returned objects is a stored val, so its value is read once, when
 * the object is built. Calls to plus can be chained, and for each field it covers the right-most
 * non-null override wins.
 */
package com.ellafen.vanguardia.feature.home.presentation

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat

import com.ellafen.common.networking.api.ContentGravity
import com.ellafen.common.networking.api.ContentTextAlign
import com.ellafen.common.networking.api.FontStyle
import com.ellafen.common.networking.api.IconGravity
import com.ellafen.common.networking.api.SponsorshipPosition
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.DisplayOptionsOverrides
import com.ellafen.vanguardia.feature.articles.domain.IconKind

/**
 * Every member is a read-only val. Both implementations shown store their values at construction
 * instead of computing them on each read.
 */
interface DisplayOptions {

    val iconKind: IconKind

    @get:ColorInt val titleColor: Int
    @get:ColorInt val epigraphColor: Int
    @get:ColorInt val summaryColor: Int
    @get:ColorInt val authorColor: Int
    @get:ColorInt val backgroundColor: Int
    @get:ColorInt val commentsColor: Int
    val iconGravity: IconGravity

    @get:ColorInt val overlayIconsColor: Int
    @get:ColorInt val boxOverlayBackgroundColor: Int

    @get:ColorInt val sectionTextColor: Int
    @get:ColorInt val sectionBackgroundColor: Int

    val contentTextAlign: ContentTextAlign
    val contentGravity: ContentGravity

    val sponsorshipPosition: SponsorshipPosition

    val hideAuthor: Boolean

    /**
     * Sizes are plain Ints and leading/tracking are Floats; the companion's defaults pass these
     * numbers through without any unit conversion.
     */
    @get:Px val titleSize: Int
    @get:Px val epigraphSize: Int
    @get:Px val summarySize: Int
    @get:Px val authorSize: Int

    @get:FontRes val titleFont: Int
    @get:FontRes val epigraphFont: Int
    @get:FontRes val summaryFont: Int
    @get:FontRes val authorFont: Int

    @get:Px val titleLeading: Float
    @get:Px val titleTracking: Float
    @get:Px val epigraphLeading: Float
    @get:Px val epigraphTracking: Float
    @get:Px val summaryLeading: Float
    @get:Px val summaryTracking: Float
    @get:Px val authorLeading: Float
    @get:Px val authorTracking: Float

    // Overridden values take precedence; sizes, spacing and most fonts always come from this instance.
    operator fun plus(
        overrides: DisplayOptionsOverrides,
    ): DisplayOptions {
        // The alias is required because inside the object expression below, this means the new
        // object. Reading this.titleColor there would reach the object's own property while it is
        // still being initialised, not the base value.
        val options = this
        return object : DisplayOptions {
            /**
             * Each elvis keeps the base value when the override field is null; for example, a null
             * overrides.titleColor leaves options.titleColor unchanged. The override for iconKind
             * is named displayIcon.
             */
            override val iconKind = overrides.displayIcon ?: options.iconKind
            override val titleColor = overrides.titleColor ?: options.titleColor
            override val epigraphColor = overrides.epigraphColor ?: options.epigraphColor
            override val summaryColor = overrides.summaryColor ?: options.summaryColor
            override val authorColor = overrides.authorColor ?: options.authorColor
            override val backgroundColor = overrides.backgroundColor ?: options.backgroundColor
            override val commentsColor = overrides.commentsColor ?: options.commentsColor
            override val overlayIconsColor =
                overrides.overlayIconsColor ?: options.overlayIconsColor
            override val boxOverlayBackgroundColor =
                overrides.boxOverlayBackgroundColor ?: options.boxOverlayBackgroundColor
            override val sectionTextColor = overrides.sectionTextColor ?: options.sectionTextColor
            override val sectionBackgroundColor =
                overrides.sectionBackgroundColor ?: options.sectionBackgroundColor
            override val sponsorshipPosition =
                overrides.sponsorshipPosition ?: options.sponsorshipPosition
            override val contentTextAlign = overrides.contentTextAlign ?: options.contentTextAlign
            override val contentGravity = overrides.contentGravity ?: options.contentGravity
            override val iconGravity = overrides.iconGravity ?: options.iconGravity

            override val titleSize = options.titleSize
            override val epigraphSize = options.epigraphSize
            override val summarySize = options.summarySize
            override val authorSize = options.authorSize
            /**
             * The title font is the only font that can be overridden, and it arrives as a
             * FontStyle rather than a resource ID. For example, FontStyle.Bold maps to
             * R.font.tiemposheadlineapp_bold, while a null override keeps options.titleFont.
             */
            override val titleFont = overrides.titleFont?.mapFont() ?: options.titleFont
            override val epigraphFont = options.epigraphFont
            override val summaryFont = options.summaryFont
            override val authorFont = options.authorFont
            override val titleLeading = options.titleLeading
            override val titleTracking = options.titleTracking
            override val epigraphLeading = options.epigraphLeading
            override val epigraphTracking = options.epigraphTracking
            override val summaryLeading = options.summaryLeading
            override val summaryTracking = options.summaryTracking
            override val authorLeading = options.authorLeading
            override val authorTracking = options.authorTracking

            /**
             * hideAuthor also comes only from the base, so overrides cannot show or hide the
             * author.
             */
            override val hideAuthor = options.hideAuthor

            /**
             * This function is private to this object and is used only by titleFont. The when is
             * an expression with no else branch, so it must cover every FontStyle case; a new
             * FontStyle case will not compile until it is mapped here.
             */
            private fun FontStyle.mapFont(): Int {
                return when (this) {
                    FontStyle.Black -> R.font.tiemposheadlineapp_black
                    FontStyle.Bold -> R.font.tiemposheadlineapp_bold
                    FontStyle.Medium -> R.font.tiemposheadlineapp_medium
                    FontStyle.Regular -> R.font.tiemposheadlineapp_regular
                    FontStyle.Light -> R.font.tiemposheadlineapp_light
                }
            }
        }
    }

    companion object {
        /**
         * Acts as a pseudo-constructor: callers write DisplayOptions(context, ...) and name only
         * the values that differ. Default expressions run only for omitted arguments, so context
         * is used only to resolve the four colour defaults.
         */
        operator fun invoke(
            context: Context,
            @ColorInt titleColor: Int = ContextCompat.getColor(context, R.color.gray_mine_shaft),
            @ColorInt epigraphColor: Int = ContextCompat.getColor(context, R.color.blue_steel),
            @ColorInt summaryColor: Int = ContextCompat.getColor(context, R.color.gray_emperor),
            @ColorInt authorColor: Int = ContextCompat.getColor(context, R.color.gray),
            @ColorInt sectionTextColor: Int = Color.BLACK,
            displayIcon: IconKind = IconKind.None,
            iconGravity: IconGravity = IconGravity.TopRight,
            backgroundColor: Int = Color.TRANSPARENT,
            overlayIconsColor: Int = Color.argb(0, 0, 0, 0),
            commentsColor: Int = Color.argb(0, 0, 0, 0),
            boxOverlayBackgroundColor: Int = Color.argb(0, 0, 0, 0),
            sectionBackgroundColor: Int = Color.WHITE,
            sponsorshipPosition: SponsorshipPosition = SponsorshipPosition.Bottom,
            contentTextAlign: ContentTextAlign = ContentTextAlign.Left,
            contentGravity: ContentGravity = ContentGravity.BottomLeft,
            titleSize: Int = 24,
            epigraphSize: Int = 17,
            summarySize: Int = 16,
            authorSize: Int = 11,
            titleFont: Int = R.font.tiemposheadlineapp_medium,
            epigraphFont: Int = R.font.tiemposheadlineapp_bold,
            summaryFont: Int = R.font.tiemposheadlineapp_regular,
            authorFont: Int = R.font.tiemposheadlineapp_regular,
            titleLeading: Float = 26f,
            titleTracking: Float = -0.1f,
            epigraphLeading: Float = 19f,
            epigraphTracking: Float = -0.1f,
            summaryLeading: Float = 20f,
            summaryTracking: Float = -0.1f,
            authorLeading: Float = 13f,
            authorTracking: Float = 0f,
            hideAuthor: Boolean = false,
        ): DisplayOptions {
            // Inside this object, each right-hand name resolves to the function parameter, because
            // a local shadows the object's member of the same name. That is why no qualifier is
            // needed here, unlike in plus.
            return object : DisplayOptions {
                /**
                 * The displayIcon argument is stored as iconKind.
                 */
                override val iconKind: IconKind = displayIcon
                override val titleColor: Int = titleColor
                override val epigraphColor: Int = epigraphColor
                override val summaryColor: Int = summaryColor
                override val authorColor: Int = authorColor
                override val backgroundColor: Int = backgroundColor
                override val overlayIconsColor: Int = overlayIconsColor
                override val boxOverlayBackgroundColor: Int = boxOverlayBackgroundColor
                override val sectionTextColor: Int = sectionTextColor
                override val sectionBackgroundColor: Int = sectionBackgroundColor
                override val sponsorshipPosition: SponsorshipPosition = sponsorshipPosition
                override val contentTextAlign: ContentTextAlign = contentTextAlign
                override val contentGravity: ContentGravity = contentGravity
                override val commentsColor: Int = commentsColor
                override val iconGravity: IconGravity = iconGravity
                override val titleSize: Int = titleSize
                override val epigraphSize: Int = epigraphSize
                override val summarySize: Int = summarySize
                override val authorSize: Int = authorSize
                override val titleFont: Int = titleFont
                override val epigraphFont: Int = epigraphFont
                override val summaryFont: Int = summaryFont
                override val authorFont: Int = authorFont
                override val titleLeading: Float = titleLeading
                override val titleTracking: Float = titleTracking
                override val epigraphLeading: Float = epigraphLeading
                override val epigraphTracking: Float = epigraphTracking
                override val summaryLeading: Float = summaryLeading
                override val summaryTracking: Float = summaryTracking
                override val authorLeading: Float = authorLeading
                override val authorTracking: Float = authorTracking
                override val hideAuthor: Boolean = hideAuthor
            }
        }
    }
}
