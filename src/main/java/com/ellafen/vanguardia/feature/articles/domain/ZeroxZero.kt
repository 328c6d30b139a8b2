/*
 * Defines a NewsArticle kind that hands display arguments to NewsArticle and delegates every
 * CommonArticleData member to commonFields unchanged.
 */
package com.ellafen.vanguardia.feature.articles.domain

class ZeroxZero(
    commonFields: CommonArticleData,
    displayInCarousel: Boolean,
    displayOverrides: DisplayOptionsOverrides
) : NewsArticle(displayInCarousel, displayOverrides),
    CommonArticleData by commonFields
