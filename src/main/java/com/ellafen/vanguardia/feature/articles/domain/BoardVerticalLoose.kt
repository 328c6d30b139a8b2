/*
 * An article model whose shared fields are delegated to commonFields, adding optional related news
 * links and a required Kind.
 */
package com.ellafen.vanguardia.feature.articles.domain

class BoardVerticalLoose(
	commonFields: CommonArticleData,
	displayInCarousel: Boolean,
	displayOverrides: DisplayOptionsOverrides,
	val relatedNews: List<NewsLink>?,
	val kind: Kind
) : NewsArticle(displayInCarousel, displayOverrides), CommonArticleData by commonFields {

	enum class Kind {
		Estandar, Cintillo
	}
}
