/*
 * Delegates CommonArticleData to commonFields and always passes false ahead of displayOverrides.
 */
package com.ellafen.vanguardia.feature.articles.domain

class BoardHeader(
    commonFields:     CommonArticleData,
    displayOverrides: DisplayOptionsOverrides,
) : NewsArticle(
    false,
    displayOverrides,
), CommonArticleData by commonFields
