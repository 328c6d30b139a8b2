/*
 * An article model whose shared fields are delegated to commonFields, optionally grouping
 * BoardGeneric items, which default to null.
 */
package com.ellafen.vanguardia.feature.articles.domain

class BoardWidgetMD(
	commonFields: CommonArticleData,
	displayInCarousel: Boolean,
	displayOverrides: DisplayOptionsOverrides,
	val groupedNews: List<BoardGeneric>? = null
) : NewsArticle(displayInCarousel, displayOverrides), CommonArticleData by commonFields {
}
