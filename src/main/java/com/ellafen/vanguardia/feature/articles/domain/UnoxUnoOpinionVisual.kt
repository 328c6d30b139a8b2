/*
 * Defines a NewsArticle kind whose shared article data is forwarded to the supplied commonFields
 * object.
 */
package com.ellafen.vanguardia.feature.articles.domain

class UnoxUnoOpinionVisual(
    commonFields: CommonArticleData,
    displayInCarousel: Boolean,
    displayOverrides: DisplayOptionsOverrides
) : NewsArticle(displayInCarousel, displayOverrides),
    CommonArticleData by commonFields
