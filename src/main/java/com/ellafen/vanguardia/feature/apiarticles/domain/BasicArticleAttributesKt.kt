/*
 * Maps basic API article attributes to the data that opens an article detail.
 */
package com.ellafen.vanguardia.feature.apiarticles.domain

import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData

fun BasicArticleAttributes.toArticleData(): ArticleDetailData =
    ArticleDetailData(id = id, url = url, shareUrl = shareUrl)
