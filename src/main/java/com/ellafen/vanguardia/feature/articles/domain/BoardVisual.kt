/*
 * An article model whose shared fields are delegated to commonFields, adding an optional canal
 * flag and scoreboard data.
 */
package com.ellafen.vanguardia.feature.articles.domain

class BoardVisual(
    commonFields: CommonArticleData,
    displayInCarousel: Boolean,
    displayOverrides: DisplayOptionsOverrides,
    val canal: Boolean?,
    val scoreboardData: ScoreboardData?
) : NewsArticle(displayInCarousel, displayOverrides), CommonArticleData by commonFields {}
