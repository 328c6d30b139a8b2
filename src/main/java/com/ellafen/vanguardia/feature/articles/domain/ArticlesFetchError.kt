/*
 * Fetch failure as an ArticleError, exposing the same cause.
 */
package com.ellafen.vanguardia.feature.articles.domain

data class ArticlesFetchError(override val cause: Throwable) : ArticleError(cause)
