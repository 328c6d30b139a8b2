/*
 * Builds CommonArticleData from an id alone, so article variants can be created with every other
 * field left at a default.
 */
package com.ellafen.vanguardia.feature.articles.domain

import org.threeten.bp.LocalDateTime

/**
 * publicationDate defaults to the current time at each call, so two calls that omit it get
 * different dates. Lists default to empty, the comment count to zero and the rest to null.
 */
fun defaultCommonFields(
    id: String,
    title: String? = null,
    url: String? = null,
    publicationDate: LocalDateTime = LocalDateTime.now(),
    mainImageUrl: String? = null,
    shareUrl: String? = null,
    epigraph: String? = null,
    summary: String? = null,
    numComments: Int = 0,
    vangPlus: Boolean = false,
    authors: List<Author> = emptyList(),
    sectionData: SectionData? = null,
    sponsorInfo: SponsorInfo? = null,
    relatedArticles: List<RelatedArticle> = emptyList()
): CommonArticleData = DefaultCommonImpl(
    id,
    title,
    url,
    publicationDate,
    mainImageUrl,
    shareUrl,
    epigraph,
    summary,
    numComments,
    authors,
    sectionData,
    sponsorInfo,
    relatedArticles,
    vangPlus
)
