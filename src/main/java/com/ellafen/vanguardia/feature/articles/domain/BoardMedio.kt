/*
 * Forwards displayInCarousel and displayOverrides to NewsArticle, delegates CommonArticleData to
 * commonFields, and records which of three Kind values applies.
 */
package com.ellafen.vanguardia.feature.articles.domain

class BoardMedio(
    commonFields:              CommonArticleData,
    displayInCarousel:         Boolean,
    displayOverrides:          DisplayOptionsOverrides,
    val kind:                  Kind,
) : NewsArticle(
    displayInCarousel,
    displayOverrides,
), CommonArticleData by commonFields {
    enum class Kind { Default, BrandsLab, AlMinuto }
}
