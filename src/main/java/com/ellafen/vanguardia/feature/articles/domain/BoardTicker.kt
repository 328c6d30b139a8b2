/*
 * Ticker article that groups optional BoardGeneric items under an Upcoming, Direct or Urgent kind,
 * passing the carousel flag and overrides on to NewsArticle.
 */
package com.ellafen.vanguardia.feature.articles.domain

class BoardTicker(
    commonFields: CommonArticleData,
    displayInCarousel: Boolean,
    displayOverrides: DisplayOptionsOverrides,
    val groupedNews: List<BoardGeneric>?,
    val kind: Kind
) : NewsArticle(
    displayInCarousel = displayInCarousel,
    displayOverrides = displayOverrides
), CommonArticleData by commonFields {
    enum class Kind { Upcoming, Direct, Urgent }
}
