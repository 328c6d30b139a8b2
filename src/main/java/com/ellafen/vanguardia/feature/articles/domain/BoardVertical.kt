/*
 * Vertical board article with optional related links and a Default, Apertura or Scoreboard kind;
 * scoreboardData defaults to null, so callers may leave it out.
 */
package com.ellafen.vanguardia.feature.articles.domain

class BoardVertical(
    commonFields: CommonArticleData,
    displayInCarousel: Boolean,
    displayOverrides: DisplayOptionsOverrides,
    val relatedNews: List<NewsLink>?,
    val kind: Kind,
    val scoreboardData: ScoreboardData? = null,
) : NewsArticle(
    displayInCarousel = displayInCarousel,
    displayOverrides = displayOverrides
), CommonArticleData by commonFields {
    enum class Kind { Default, Apertura, Scoreboard }
}
