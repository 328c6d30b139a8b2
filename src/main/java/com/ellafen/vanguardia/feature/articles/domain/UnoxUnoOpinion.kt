/*
 * No own state; CommonArticleData members delegate to commonFields, and both display options go to
 * NewsArticle.
 */
package com.ellafen.vanguardia.feature.articles.domain

class UnoxUnoOpinion(
    commonFields: CommonArticleData,
    displayInCarousel: Boolean,
    displayOverrides: DisplayOptionsOverrides,
) : NewsArticle(displayInCarousel, displayOverrides), CommonArticleData by commonFields
