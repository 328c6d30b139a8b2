/*
 * A raw HTML feed item with an optional height, never shown in the carousel.
 */
package com.ellafen.vanguardia.feature.articles.domain

class InlineHtmlBox(val html: String, val height: Int? = null) : NewsArticle(false, DisplayOptionsOverrides())
