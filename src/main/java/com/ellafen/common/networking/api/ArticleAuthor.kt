/*
 * Holds an article author's image, signature and job, any of which may be null.
 */
package com.ellafen.common.networking.api

data class ArticleAuthor(
    val image: String?,
    val signature: String?,
    val job: String?,
)
