package com.ellafen.vanguardia.feature.articles.domain

/**
 * Place of an advert in a list of articles.
 *
 * @property unitName ad unit to request
 * @property contentUrl canonical url of the content the ad goes with
 * @property sizes accepted sizes (width to height)
 * @property keywords targeting of the request
 */
class AdsPlaceholder(
    val unitName: String,
    val contentUrl: String?,
    val sizes: List<Pair<Int, Int>>,
    val keywords: Map<String, String>,
) : NewsArticle(false, DisplayOptionsOverrides())
