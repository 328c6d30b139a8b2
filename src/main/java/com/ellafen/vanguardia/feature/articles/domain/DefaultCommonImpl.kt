/*
 * A plain holder for CommonArticleData in which every property is a constructor value, so the
 * interface's default helpers work from these values.
 */
package com.ellafen.vanguardia.feature.articles.domain

import org.threeten.bp.LocalDateTime

/**
 * vangPlus is taken as a non-null Boolean, narrowing the nullable type the interface declares.
 */
internal class DefaultCommonImpl(
    override val id: String,
    override val title: String?,
    override val url: String?,
    override val publicationDate: LocalDateTime,
    override val mainImageUrl: String?,
    override val shareUrl: String?,
    override val epigraph: String?,
    override val summary: String?,
    override val numComments: Int,
    override val authors: List<Author>,
    override val sectionData: SectionData?,
    override val sponsorInfo: SponsorInfo?,
    override val relatedArticles: List<RelatedArticle>,
    override val vangPlus: Boolean
) : CommonArticleData {
}
