package com.ellafen.vanguardia.feature.articles.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the article detail needs to open one article: its url and the options of the opening.
 *
 * @property commentsAnchor the page opens at its comments
 * @property appendFacet the extra query params of the app are appended to the url
 * @property disabledUrlOverrides links inside the page are loaded in place, not routed
 */
@Parcelize
data class ArticleDetailData(
    val id: String,
    val url: String,
    val shareUrl: String = url,
    val numComments: Int = 0,
    val commentsAnchor: Boolean = false,
    val appendFacet: Boolean = true,
    val forceWebview: Boolean = false,
    val disabledUrlOverrides: Boolean = false,
) : Parcelable {

    val urlWithAggregations: String
        get() = if (commentsAnchor) "$url#$COMMENTS_ANCHOR_PREFIX$id" else url

    companion object {
        private const val COMMENTS_ANCHOR_PREFIX = "zalsator-comments-xs-"

        fun from(
            url: String,
            appendFacet: Boolean = true,
            forceWebview: Boolean = false,
            disableUrlOverrides: Boolean = false,
        ): ArticleDetailData = ArticleDetailData(
            id = url,
            url = url,
            appendFacet = appendFacet,
            forceWebview = forceWebview,
            disabledUrlOverrides = disableUrlOverrides,
        )

        fun from(
            data: CommonArticleData,
            commentsAnchor: Boolean = false,
            appendFacet: Boolean = true,
        ): ArticleDetailData = ArticleDetailData(
            id = data.id,
            url = requireNotNull(data.url) { "Url is null for article ${data.id}!" },
            shareUrl = data.shareUrl ?: data.url!!,
            numComments = data.numComments,
            commentsAnchor = commentsAnchor,
            appendFacet = appendFacet,
        )
    }
}
