/*
 * A NewsArticle built from the carousel flag and display overrides, forwarding every
 * CommonArticleData member to the given commonFields.
 */
package com.ellafen.vanguardia.feature.articles.domain

class DosxDosReportaje(
    commonFields: CommonArticleData,
    displayInCarousel: Boolean,
    displayOverrides: DisplayOptionsOverrides,
) : NewsArticle(
    displayInCarousel = displayInCarousel,
    displayOverrides = displayOverrides
), CommonArticleData by commonFields
