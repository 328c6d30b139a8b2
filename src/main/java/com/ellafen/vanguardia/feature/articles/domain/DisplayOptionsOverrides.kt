/*
 * Holds optional display settings for one article: an icon kind, Int colors for text, backgrounds,
 * overlays and sections, and layout choices for sponsorship position, text alignment, content and
 * icon gravity and title font.
 */
package com.ellafen.vanguardia.feature.articles.domain

import com.ellafen.common.networking.api.ContentGravity
import com.ellafen.common.networking.api.ContentTextAlign
import com.ellafen.common.networking.api.FontStyle
import com.ellafen.common.networking.api.IconGravity
import com.ellafen.common.networking.api.SponsorshipPosition

/**
 * Every property is nullable and defaults to null, so a caller sets only the ones it needs by
 * name; as a data class it also gets value equality and copy.
 */
data class DisplayOptionsOverrides(
    val displayIcon: IconKind? = null,
    val titleColor: Int? = null,
    val epigraphColor: Int? = null,
    val summaryColor: Int? = null,
    val authorColor: Int? = null,
    val backgroundColor: Int? = null,
    val overlayIconsColor: Int? = null,
    val commentsColor: Int? = null,
    val boxOverlayBackgroundColor: Int? = null,
    val sectionTextColor: Int? = null,
    val sectionBackgroundColor: Int? = null,
    val sponsorshipPosition: SponsorshipPosition? = null,
    val contentTextAlign: ContentTextAlign? = null,
    val contentGravity: ContentGravity? = null,
    val iconGravity: IconGravity? = null,
    val titleFont: FontStyle? = null
)
