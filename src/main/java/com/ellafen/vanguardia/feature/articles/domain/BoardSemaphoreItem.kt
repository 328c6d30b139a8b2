/*
 * Item article with an Int semaphoreColor that is never shown in the carousel and delegates common
 * fields to commonFields.
 */
package com.ellafen.vanguardia.feature.articles.domain

class BoardSemaphoreItem(
    commonFields: CommonArticleData,
    displayOverrides: DisplayOptionsOverrides,
    val semaphoreColor: Int
) : NewsArticle(
    displayInCarousel = false,
    displayOverrides = displayOverrides
), CommonArticleData by commonFields
