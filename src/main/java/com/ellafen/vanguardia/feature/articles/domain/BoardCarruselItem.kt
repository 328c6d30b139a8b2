/*
 * Delegates every CommonArticleData member to commonFields and always passes NewsArticle false
 * first.
 */
package com.ellafen.vanguardia.feature.articles.domain

class BoardCarruselItem(
    commonFields: CommonArticleData,
    displayOverrides: DisplayOptionsOverrides,
    val kind:         Kind,
) : NewsArticle(
    false,
    displayOverrides,
), CommonArticleData by commonFields {
    enum class Kind { Default, Opinion }
}
