/*
 * Board article whose carousel flag is always false; header and items may be null, and
 * CommonArticleData is delegated to commonFields.
 */
package com.ellafen.vanguardia.feature.articles.domain

class BoardSemaphore(
    commonFields: CommonArticleData,
    displayOverrides: DisplayOptionsOverrides,
    val header: BoardSemaphoreHeader?,
    val items: List<BoardSemaphoreItem>?,
) :
    NewsArticle(displayInCarousel = false, displayOverrides = displayOverrides),
    CommonArticleData by commonFields
