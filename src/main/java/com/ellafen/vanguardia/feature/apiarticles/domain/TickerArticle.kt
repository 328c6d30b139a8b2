package com.ellafen.vanguardia.feature.apiarticles.domain

import kotlinx.collections.immutable.ImmutableList

/**
 * Article that displays a ticker of news (live, upcoming, urgent)
 *
 * @property summary optional text leading the ticker
 * @property children the news of the ticker
 */
data class TickerArticle(
    val summary: String?,
    val children: ImmutableList<BasicArticleAttributes>,
) : Article
