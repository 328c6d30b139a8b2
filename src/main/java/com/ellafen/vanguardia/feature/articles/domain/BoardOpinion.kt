/*
 * Board article that delegates CommonArticleData to commonFields and may nest a list of
 * BoardGeneric news.
 */
package com.ellafen.vanguardia.feature.articles.domain

/**
 * Because kind comes after the defaulted groupedNews, callers that leave out groupedNews must pass
 * kind by name.
 */
class BoardOpinion(
    commonFields: CommonArticleData,
    displayInCarousel: Boolean,
    displayOverrides: DisplayOptionsOverrides,
    val groupedNews: List<BoardGeneric>? = null,
    val kind: Kind,
) :
    NewsArticle(displayInCarousel = displayInCarousel, displayOverrides = displayOverrides),
    CommonArticleData by commonFields {
    enum class Kind {
        Default,
        Editorial,
        Visual,
    }
}
