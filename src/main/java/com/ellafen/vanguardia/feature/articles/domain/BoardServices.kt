/*
 * Board article of Services or AlMinuto kind with optional related links; the caller supplies the
 * carousel flag, and common fields delegate to commonFields.
 */
package com.ellafen.vanguardia.feature.articles.domain

class BoardServices(
    commonFields: CommonArticleData,
    displayInCarousel: Boolean,
    displayOverrides: DisplayOptionsOverrides,
    val relatedLinks: List<NewsLink>?,
    val kind: Kind
) : NewsArticle(
    displayInCarousel = displayInCarousel,
    displayOverrides = displayOverrides
), CommonArticleData by commonFields {
    enum class Kind { Services, AlMinuto }
}
