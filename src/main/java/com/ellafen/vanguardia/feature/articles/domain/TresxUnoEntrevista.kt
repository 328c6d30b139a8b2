/*
 * Adds interviewData to an article; CommonArticleData members delegate to commonFields, display
 * settings go to NewsArticle.
 */
package com.ellafen.vanguardia.feature.articles.domain

class TresxUnoEntrevista(
    val interviewData: InterviewData,
    commonFields: CommonArticleData,
    displayInCarousel: Boolean,
    displayOverrides: DisplayOptionsOverrides,
) : NewsArticle(displayInCarousel, displayOverrides), CommonArticleData by commonFields
