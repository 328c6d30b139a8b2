/*
 * Another NewsArticle variant taking the carousel flag and overrides, with all CommonArticleData
 * members delegated to commonFields.
 */
package com.ellafen.vanguardia.feature.articles.domain

class DosxDosVisual(
    commonFields: CommonArticleData,
    displayInCarousel: Boolean,
    displayOverrides: DisplayOptionsOverrides,
) : NewsArticle(
    displayInCarousel = displayInCarousel,
    displayOverrides = displayOverrides
), CommonArticleData by commonFields
