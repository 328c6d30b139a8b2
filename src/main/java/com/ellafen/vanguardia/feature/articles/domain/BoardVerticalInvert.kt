/*
 * Inverted vertical board article told apart only by its Kind; the carousel flag and display
 * overrides pass straight to NewsArticle.
 */
package com.ellafen.vanguardia.feature.articles.domain

class BoardVerticalInvert(
    commonFields: CommonArticleData,
    displayInCarousel: Boolean,
    displayOverrides: DisplayOptionsOverrides,
    val kind: Kind
) : NewsArticle(
    displayInCarousel = displayInCarousel,
    displayOverrides = displayOverrides
), CommonArticleData by commonFields {
    enum class Kind { Cintillo, Especial, Fondo, FondoEspecial }
}
