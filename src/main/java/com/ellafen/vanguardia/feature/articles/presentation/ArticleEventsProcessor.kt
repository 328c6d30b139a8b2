/*
 * Declares how a clicked view opens an article, either from its data or from a bare URL.
 */
package com.ellafen.vanguardia.feature.articles.presentation

import android.view.View
import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData

interface ArticleEventsProcessor {
  fun openArticle(view: View, data: CommonArticleData?)
  fun openArticle(view: View, url: String?)
}
