package com.ellafen.vanguardia.feature.apiarticles.domain

import kotlinx.collections.immutable.ImmutableList

/**
 * One opinion column, or column article.
 * Encapsulates article data plus the list of authors
 *
 * @property attributes article basic attributes thar are common in different articles
 * @property authors column writers signing this column
 *
 */
data class OpinionData(val attributes: BasicArticleAttributes, val authors: ImmutableList<Author>) {
    val title: String get() = attributes.title
    val authorsSignature: String get() = authors.joinToString(", ") { it.signature }
    /**
     * Authors with a null job are skipped, so no blank entries appear between commas; empty when
     * no author has one.
     */
    val authorsJob: String get() = authors.mapNotNull { it.job }.joinToString(", ")
}
