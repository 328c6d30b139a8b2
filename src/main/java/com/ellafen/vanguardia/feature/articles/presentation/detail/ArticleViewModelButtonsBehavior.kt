/*
 * Policy telling the article screen whether to show options, globally and per URL.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

internal interface ArticleViewModelButtonsBehavior {
  val shouldDisplayOptions: Boolean
  fun shouldDisplayForUrl(url: String): Boolean
}
