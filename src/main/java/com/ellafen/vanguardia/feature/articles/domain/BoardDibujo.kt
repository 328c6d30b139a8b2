/*
 * Forwards displayInCarousel and displayOverrides to NewsArticle unchanged, and answers every
 * CommonArticleData member from commonFields.
 */
package com.ellafen.vanguardia.feature.articles.domain

class BoardDibujo(
    commonFields:              CommonArticleData,
    displayInCarousel:         Boolean,
    displayOverrides:          DisplayOptionsOverrides,
) : NewsArticle(
    displayInCarousel,
    displayOverrides,
), CommonArticleData by commonFields
