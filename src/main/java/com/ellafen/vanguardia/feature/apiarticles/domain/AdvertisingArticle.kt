/*
 * An Article describing one ad unit by name, optional content URL, size pairs and a keyword map.
 */
package com.ellafen.vanguardia.feature.apiarticles.domain

import com.ellafen.vanguardia.feature.articles.domain.AdsPlaceholder

data class AdvertisingArticle(
    val id: String,
    val unitName: String,
    val contentUrl: String?,
    val sizes: List<Pair<Int, Int>>,
    val keywords: Map<String, String>,
): Article {
    /**
     * Copies every field except id, so the AdsPlaceholder carries no id.
     */
    fun toLegacyAdsPlaceholder(): AdsPlaceholder =
        AdsPlaceholder(
            unitName = unitName,
            contentUrl = contentUrl,
            sizes = sizes,
            keywords = keywords,
        )
}
