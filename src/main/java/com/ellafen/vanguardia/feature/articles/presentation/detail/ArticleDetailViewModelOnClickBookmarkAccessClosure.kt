/*
 * Suspend callable, run in a coroutine scope, that opens the favourites screen and hands it the
 * context, the view model's favourites-ids use case and an empty callback.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import android.content.Context
import com.ellafen.vanguardia.feature.favourites.presentation.openFavourites
import kotlinx.coroutines.CoroutineScope

internal class ArticleDetailViewModelOnClickBookmarkAccessClosure(
    private val context: Context,
    private val model: ArticleDetailViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    openFavourites(
      context,
      model.getFavouritesIdsUseCase,
      {}
    )
  }
}
