/*
 * Header article that is never shown in the carousel and delegates common fields to commonFields.
 */
package com.ellafen.vanguardia.feature.articles.domain

class BoardSemaphoreHeader(
    commonFields: CommonArticleData,
    displayOverrides: DisplayOptionsOverrides
) : NewsArticle(
    displayInCarousel = false,
    displayOverrides = displayOverrides
), CommonArticleData by commonFields
