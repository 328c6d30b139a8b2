/*
 * Article type that adds a Kind choosing its form, and delegates common data to commonFields.
 */
package com.ellafen.vanguardia.feature.articles.domain

public class BoardBrandsLab(commonFields: CommonArticleData, displayInCarousel: Boolean,
                            displayOverrides: DisplayOptionsOverrides, public val kind: Kind) :
    NewsArticle(displayInCarousel, displayOverrides), CommonArticleData by commonFields {

    /**
     * Only two values exist, so any exhaustive when over Kind must handle both.
     */
    public enum class Kind {
        Default,
        V2
    }

}
