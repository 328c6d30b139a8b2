/*
 * Wraps the error thrown while fetching article subsections as an ArticleError.
 */
package com.ellafen.vanguardia.feature.articles.domain

public data class ArticlesSubsectionsGetError(override val cause: Throwable) : ArticleError(cause)
