/*
 * Board article that delegates all CommonArticleData members to commonFields and passes carousel
 * and override settings to NewsArticle.
 */
package com.ellafen.vanguardia.feature.articles.domain

class BoardMedioCompact(
    commonFields: CommonArticleData,
    displayInCarousel: Boolean,
    displayOverrides: DisplayOptionsOverrides,
    val kind: Kind,
) :
    NewsArticle(displayInCarousel = displayInCarousel, displayOverrides = displayOverrides),
    CommonArticleData by commonFields {
    /**
     * Required at construction, since the kind parameter has no default.
     */
    enum class Kind {
        Default,
        BrandsLab,
    }
}
