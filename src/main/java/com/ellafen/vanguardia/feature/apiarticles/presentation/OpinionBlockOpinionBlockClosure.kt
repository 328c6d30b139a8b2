/*
 * Function object that accepts an ArticleDetailData and does nothing with it.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData

internal object OpinionBlockOpinionBlockClosure : (ArticleDetailData) -> Unit {
  override operator fun invoke(article: ArticleDetailData) {
    // no op
  }
}
