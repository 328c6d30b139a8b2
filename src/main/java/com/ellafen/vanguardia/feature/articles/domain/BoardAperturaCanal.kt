/*
 * Article type with no fields of its own: CommonArticleData members forward to commonFields, and
 * the carousel and display options go to NewsArticle.
 */
package com.ellafen.vanguardia.feature.articles.domain

public class BoardAperturaCanal(commonFields: CommonArticleData, displayInCarousel: Boolean,
                                displayOverrides: DisplayOptionsOverrides) :
    NewsArticle(displayInCarousel, displayOverrides), CommonArticleData by commonFields
