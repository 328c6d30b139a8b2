package com.ellafen.vanguardia.feature.apiarticles.domain

import kotlinx.collections.immutable.ImmutableList

/**
 * Article with an image, its title, epigraph, summary and signatures
 *
 * @property regularAttributes article basic attributes
 * @property mainImage url of the article image
 */
data class StandardArticle(
    val regularAttributes: BasicArticleAttributes,
    val mainImage: String,
    val epigraph: String?,
    val summary: String?,
    val authors: ImmutableList<Author>,
) : Article
