/*
 * Parcelable sealed argument that holds either already-loaded article detail data or a URL.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import android.os.Parcelable
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData
import kotlinx.parcelize.Parcelize

sealed class ArgKind : Parcelable {
    @Parcelize
    class ArticleData(val articleData: ArticleDetailData) : ArgKind()

    /**
     * The overriding flag defaults to false when only a URL is passed.
     */
    @Parcelize
    class Url(val url: String, val disabledUrlOverriding: Boolean = false) : ArgKind()
}
