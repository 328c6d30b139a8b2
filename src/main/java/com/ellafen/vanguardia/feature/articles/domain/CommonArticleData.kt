/*
 * Declares the fields every article shares and builds display values from them: a comma-joined
 * author line, the publication date as day/month/year or hour:minute, and sponsor and author image
 * URLs. Implementers supply only the properties. The default methods read those properties, so
 * classes that delegate to an implementation get these helpers as well.
 */
package com.ellafen.vanguardia.feature.articles.domain

import android.text.TextUtils
import com.ellafen.vanguardia.feature.articles.presentation.ImageFormat
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

interface CommonArticleData {
    val id: String
    val title: String?
    val url: String?
    val publicationDate: LocalDateTime
    val mainImageUrl: String?
    val shareUrl: String?
    val epigraph: String?
    val summary: String?
    val numComments: Int
    val authors: List<Author>
    val sectionData: SectionData?
    val sponsorInfo: SponsorInfo?
    val relatedArticles: List<RelatedArticle>
    val vangPlus: Boolean?
    fun defaultAuthorsDisplay(): String? {
        val separator = ", "
        val authorsStringBuilder = StringBuilder()
        for (i in authors.indices) {
            val author = authors[i]
            val signature: String = author.signature.orEmpty()
            val signatureIsEmpty: Boolean = TextUtils.isEmpty(signature)
            // Authors with a null or empty signature are skipped, e.g. "A", "", "B" gives "A, B".
            if (i > 0 && !signatureIsEmpty) {
                authorsStringBuilder.append(separator)
            }
            if (!signatureIsEmpty) {
                authorsStringBuilder.append(signature)
            }
        }
        val authorsString: String = authorsStringBuilder.toString()
        // An empty author list, or one where every signature is empty, yields null rather than "".
        return if (authorsString.isEmpty()) null else authorsString
    }

    fun getPubDatePretty(): String {
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        return formatter.format(publicationDate)
    }

    fun getPubDatePrettyInHours(): String {
        // H is the 24-hour hour with no leading zero, e.g. 9:05 or 21:05.
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("H:mm")
        return formatter.format(publicationDate)
    }

    val imageFormat: ImageFormat
        get() = ImageFormat.Horizontal

    fun getSponsorImgUrl(): String? {
        return sponsorInfo?.imageUrl
    }

    fun getSponsorUrl(): String? {
        return sponsorInfo?.sponsorUrl
    }

    fun getFormattedSponsorImageUrl(): String? {
        // Puts sponsor_image in place of the #{format} placeholder, or returns null when no
        // sponsor image exists.
        return sponsorInfo?.imageUrl?.replace("#{format}", "sponsor_image")
    }

    fun getFormattedAuthorImageUrl(): String? {
        // Only the first author's image is used, and with no authors null is passed on.
        return ImageFormat.Opinion.formatUrl(authors.firstOrNull()?.imageUrl)
    }
}
