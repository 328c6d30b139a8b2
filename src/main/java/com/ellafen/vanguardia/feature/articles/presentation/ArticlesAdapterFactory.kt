/*
 * Injectable factory that returns a newly constructed ArticlesAdapter from each create call, with
 * KEY as a constant string naming the factory.
 */
package com.ellafen.vanguardia.feature.articles.presentation

import com.ellafen.vanguardia.core.bindingadapter.PagedAdapterFactory
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticleViewModel
import javax.inject.Inject

class ArticlesAdapterFactory @Inject constructor() :
		PagedAdapterFactory<ArticlesAdapter, ArticleViewModel> {

	override fun create() = ArticlesAdapter()

	companion object {
		const val KEY = "com.ellafen.articles.adapter.factory"
	}
}
