/*
 * Suspend callable that decides how a URL requested from inside an article is opened. It asks the
 * view model's launch-mode use case about the URL. A Right result either reloads the current
 * screen, starts a new article detail activity or passes the URL to the external opener. A Left
 * result or any other mode does nothing.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import android.content.Context
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData
import com.ellafen.vanguardia.feature.articles.domain.usecase.GetLaunchModeUseCase
import com.ellafen.vanguardia.feature.menu.domain.LaunchMode
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class ArticleDetailViewModelOverrideUrlClosure(
    private val url: String,
    private val model: ArticleDetailViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {

    Timber.d("loading url: $url")

    val launchModeEither = model.getLaunchModeUseCase.invoke(GetLaunchModeUseCase.Params(url))
    if (launchModeEither is Either.Right) {
      when (launchModeEither.value.launchMode) {
        LaunchMode.Default -> {
          // Copies the current loading data with the URL as first argument; when nothing is held,
          // null is stored instead.
          model.loadingData.set(model.loadingData.get()?.copy(url))
        }
        LaunchMode.WebView -> {
          val intent = ArticleDetailActivity.getCallingIntent(
              context,
              ArticleDetailData.from(
                  url,
                  model.articleData.appendFacet,
                  false
              )
          )
          context.startActivity(intent)
        }
        LaunchMode.External -> {
          model.externalOpener.openUrlRaw(context, url)
        }
        else -> {}
      }
    }
  }
}
