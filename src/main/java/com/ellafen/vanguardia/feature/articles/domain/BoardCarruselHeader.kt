/*
 * Carousel header article whose carousel flag is always false and whose common data is delegated.
 */
package com.ellafen.vanguardia.feature.articles.domain

public class BoardCarruselHeader(commonFields: CommonArticleData,
                                 displayOverrides: DisplayOptionsOverrides) :
    NewsArticle(false, displayOverrides), CommonArticleData by commonFields
