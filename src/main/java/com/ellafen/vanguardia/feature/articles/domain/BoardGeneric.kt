/*
 * Answers CommonArticleData from commonFields; NewsArticle always gets false and the overrides.
 */
package com.ellafen.vanguardia.feature.articles.domain

class BoardGeneric(
    commonFields:     CommonArticleData,
    displayOverrides: DisplayOptionsOverrides,
) : NewsArticle(
    false,
    displayOverrides,
), CommonArticleData by commonFields
