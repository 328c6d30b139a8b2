/*
 * Maps a NewsArticle onto three display strings (epigraph, title, summary) plus its class name,
 * all shown in one placeholder layout. The init block picks the mapping by concrete type:
 * CommonArticleData gets dash-marked fallbacks for missing fields, BoardHeader and InlineHtmlBox
 * fill one slot and leave the others empty, and any other type makes construction throw.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.BoardHeader
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.domain.InlineHtmlBox
import com.ellafen.vanguardia.feature.articles.domain.NewsArticle

// Placeholder view model for article types that have no dedicated layout yet
internal class TemporalFakeViewModel(private val article: NewsArticle) : ArticleViewModel {

    /**
     * Construction throws if the runtime class has no simple name, as with an anonymous object.
     */
    val templateName = requireNotNull(article::class.simpleName)

    override val itemType= R.layout.article_fake_unimplemented

    val epigraph:String
    val title:String
    val summary:String

    init {
        when(article){
            is CommonArticleData -> {
                title = article.title ?: "-- no title"
                epigraph = article.epigraph ?: "-- no epigraph --"
                summary = article.summary ?: "-- no summary --"

            }
            is BoardHeader -> {
                title = ""
                epigraph = article.title ?: ""
                summary = ""
            }
            is InlineHtmlBox-> {
                title = ""
                epigraph = ""
                summary = article.html
            }
            else -> {
                throw IllegalArgumentException("All other articles have common data attributes")
            }
        }
    }
}
