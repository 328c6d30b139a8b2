package com.ellafen.vanguardia.feature.apiarticles.domain

import kotlinx.collections.immutable.ImmutableList

/**
 * An article containing many related links.
 *
 * @property title article title
 * @property relatedLinks the list of related links
 */
data class RelatedLinksArticle(val title: String, val relatedLinks: ImmutableList<RelatedLink>) : Article
