package com.ellafen.vanguardia.feature.articles.domain

import androidx.collection.SparseArrayCompat

/**
 * One page of the articles of a section, with the analytics data the API gives for it.
 */
data class ArticlePage(val articles: List<NewsArticle>, val analytics: Analytics?) {

    data class Analytics(
        val screenName: String,
        val dataLayer: SparseArrayCompat<String>,
        val dmpDataLayer: Map<String, String>,
    )
}
