/*
 * Distinct only by type; CommonArticleData reads go to commonFields, carousel and override
 * settings to NewsArticle.
 */
package com.ellafen.vanguardia.feature.articles.domain

class UnoxUnoEditorial(
    commonFields: CommonArticleData,
    displayInCarousel: Boolean,
    displayOverrides: DisplayOptionsOverrides,
) : NewsArticle(displayInCarousel, displayOverrides), CommonArticleData by commonFields
