/*
 * Article type that adds an optional list of related news links to the common article data
 * delegated to commonFields.
 */
package com.ellafen.vanguardia.feature.articles.domain

/**
 * relatedNews can be null, which the type keeps separate from an empty list.
 */
public class BoardAperturaFotoP1(commonFields: CommonArticleData, displayInCarousel: Boolean,
                                 public val relatedNews: List<NewsLink>?,
                                 displayOverrides: DisplayOptionsOverrides) :
    NewsArticle(displayInCarousel, displayOverrides), CommonArticleData by commonFields
