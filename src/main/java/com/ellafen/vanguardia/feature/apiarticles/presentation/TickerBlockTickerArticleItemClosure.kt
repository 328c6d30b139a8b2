/*
 * A handler that takes an article detail and does nothing with it when invoked.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData

internal object TickerBlockTickerArticleItemClosure : (ArticleDetailData) -> Unit {

    override fun invoke(it: ArticleDetailData) = Unit
}
