/*
 * An article variant that adds an image overlay box and delegates every CommonArticleData member
 * to the given commonFields.
 */
package com.ellafen.vanguardia.feature.articles.domain

class DosxUnoVerticalContra(
    val imageOverlayBox: ImageOverlayBox,
    commonFields: CommonArticleData,
    displayInCarousel: Boolean,
    displayOverrides: DisplayOptionsOverrides
) : NewsArticle(displayInCarousel, displayOverrides), CommonArticleData by commonFields
