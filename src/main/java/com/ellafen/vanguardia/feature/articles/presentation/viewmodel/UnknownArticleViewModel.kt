package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.UnknownArticle

/**
 * View Model to bind new Articles by ApiTemplates that are unknown by the client
 */
internal class UnknownArticleViewModel(item: UnknownArticle): ArticleViewModel {
    /**
     * Every unknown article binds to this same layout, showing only its name.
     */
    override val itemType= R.layout.article_unknown

    val title = item.name
}
