/*
 * Supplies a callback for article detail data that does nothing when invoked.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData

internal object StandardArticleBlockStandardArticleBlockClosure : (ArticleDetailData) -> Unit {
  override fun invoke(data: ArticleDetailData) {
  }
}
