/*
 * Photo-opening article type shaped like BoardAperturaFotoP1: common data is delegated to
 * commonFields and a nullable related-news list is added.
 */
package com.ellafen.vanguardia.feature.articles.domain

public class BoardAperturaFotoP2(commonFields: CommonArticleData, displayInCarousel: Boolean,
                                 public val relatedNews: List<NewsLink>?,
                                 displayOverrides: DisplayOptionsOverrides) :
    NewsArticle(displayInCarousel, displayOverrides), CommonArticleData by commonFields
