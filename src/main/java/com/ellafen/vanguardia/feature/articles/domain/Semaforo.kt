/*
 * An article variant tagged with a traffic-light value, delegating its common fields to
 * commonFields.
 */
package com.ellafen.vanguardia.feature.articles.domain

class Semaforo(
    val semaphoreValue: SemaphoreValue,
    commonFields: CommonArticleData,
    displayInCarousel: Boolean,
    displayOverrides: DisplayOptionsOverrides
) : NewsArticle(displayInCarousel, displayOverrides), CommonArticleData by commonFields
