/*
 * Sealed base for article kinds, holding the carousel flag and display overrides.
 */
package com.ellafen.vanguardia.feature.articles.domain

sealed class NewsArticle(
    val displayInCarousel: Boolean,
    val displayOverrides: DisplayOptionsOverrides
) {}
