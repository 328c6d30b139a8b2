/*
 * Article lacking CommonArticleData, with carousel display off and default overrides.
 */
package com.ellafen.vanguardia.feature.articles.domain

class UnknownArticle(val name: String = "Placeholder") : NewsArticle(
    displayInCarousel = false,
    displayOverrides = DisplayOptionsOverrides()
)
