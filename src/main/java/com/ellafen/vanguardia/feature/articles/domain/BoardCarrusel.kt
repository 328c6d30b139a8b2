/*
 * Carousel board holding an optional header and an optional list of items, with common data
 * delegated to commonFields.
 */
package com.ellafen.vanguardia.feature.articles.domain

/**
 * Always passes false as NewsArticle's carousel flag, so callers cannot set it.
 */
public class BoardCarrusel(commonFields: CommonArticleData, displayOverrides: DisplayOptionsOverrides,
                           public val header: BoardCarruselHeader?,
                           public val items: List<BoardCarruselItem>?) :
    NewsArticle(false, displayOverrides), CommonArticleData by commonFields
