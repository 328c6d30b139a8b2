/*
 * Contract for navigating either to a URL or to an article's detail data.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData

interface NavArgsConfig {

    fun toUri(url: String)

    fun toArticle(data: ArticleDetailData)
}
