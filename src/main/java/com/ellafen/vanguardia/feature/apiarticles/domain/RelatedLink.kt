package com.ellafen.vanguardia.feature.apiarticles.domain

/**
 * Allows to encapsulate a related link.
 * A related link can be an internal article or a business service
 *
 * @property url link url
 * @property title link title
 * @property kind discriminates if this related link is an article or a business service
 */
data class RelatedLink(
    val url: String,
    val title: String,
    val kind: RelatedLinkKind
)
