/*
 * Closed family of article errors, each carrying its underlying throwable.
 */
package com.ellafen.vanguardia.feature.articles.domain

sealed class ArticleError(open val cause: Throwable)
