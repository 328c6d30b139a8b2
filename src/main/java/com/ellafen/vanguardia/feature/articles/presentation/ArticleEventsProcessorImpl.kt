/*
 * Turns article taps into launches of the detail screen, started from the tapped view's context.
 * Data-based opens go through openDetail, which builds the detail data from the article and only
 * logs an error when it has no URL. URL-based opens build it from the string directly. A null
 * argument does nothing.
 */
package com.ellafen.vanguardia.feature.articles.presentation

import android.content.Context
import android.view.View
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData
import com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailActivity
import javax.inject.Inject
import timber.log.Timber

class ArticleEventsProcessorImpl @Inject constructor(private val appTracker: GodoTracker) :
		ArticleEventsProcessor {

	override fun openArticle(view: View, data: CommonArticleData?) {
		data?.let { openDetail(view.context, it) }
	}

	override fun openArticle(view: View, url: String?) {
		url?.let {
			view.context.startActivity(
					ArticleDetailActivity.getCallingIntent(view.context, ArticleDetailData.from(it)))
		}
	}

	/**
	 * Its only caller passes the defaults, so the comments event is never sent and the facet flag
	 * is always true from this class.
	 */
	private fun openDetail(
			context: Context,
			data: CommonArticleData,
			commentsAnchor: Boolean = false,
			appendFacet: Boolean = true
	) {
		if (commentsAnchor) {
			appTracker.sendEvent("social", "comentarios", "noticia")
		}
		data.url?.run {
			context.startActivity(
					ArticleDetailActivity.getCallingIntent(context,
					                                       ArticleDetailData.from(data, commentsAnchor, appendFacet)
                                                           )
									 )
		} ?: Timber.e("Url is null for article ${data.id}!")
	}
}
