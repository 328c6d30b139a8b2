/*
 * Holds what an HTML article block needs: a fixed height, a StateFlow that stays Loading until the
 * environment yields a base URL, and routing of tapped links by launch mode. Its dependencies come
 * lazily from a Hilt entry point reached through the application context.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import android.content.Context
import android.webkit.WebView
import androidx.compose.ui.unit.dp
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.feature.apiarticles.domain.HtmlArticle
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData
import com.ellafen.vanguardia.feature.articles.domain.usecase.GetLaunchModeUseCase
import com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailActivity
import com.ellafen.vanguardia.feature.menu.domain.LaunchMode
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

class HtmlArticleState(
  private val article: HtmlArticle,
  private val appContext: Context,
  private val coroutineScope: CoroutineScope) {

  /**
   * Resolved on first use, so building the state does no Hilt lookup; appContext must belong to a
   * Hilt application.
   */
  private val entryPoint by lazy {
    EntryPointAccessors.fromApplication(
      appContext,
      HtmlArticleEntryPoint::class.java
    )
  }

  val htmlHeight = article.preferredHeight.dp

  /**
   * Started lazily in coroutineScope: the flow runs once, at first collection, waits for the next
   * environment, then emits a single Html value.
   */
  val data: StateFlow<HtmlData> = flow<HtmlData> {
    val environment = entryPoint.environmentHolder().awaitNext()
    emit(HtmlData.Html(article.html, environment.baseUrl))
  }.stateIn(coroutineScope, SharingStarted.Lazily, HtmlData.Loading)


  suspend fun openExternalUrl(webView: WebView, url: String) {
    val either = entryPoint.getLaunchModeUseCase().invoke(GetLaunchModeUseCase.Params(url))
    if (either is Either.Left) {
      Timber.e(either.value, "Failed getting launch mode for url: $url")
    }
    // A failed lookup becomes null, so the when below falls through to else and nothing is opened.
    val result = when (either) {
      is Either.Left -> null
      is Either.Right -> either.value
    }
    // an unknown launch mode (failure) leaves the url unhandled
    when (result?.launchMode) {
      // WebView mode opens the URL inside ArticleDetailActivity with forceWebview set to true.
      LaunchMode.WebView -> {
        webView.context.apply {
          startActivity(
            ArticleDetailActivity.getCallingIntent(
              webView.context,
              ArticleDetailData.from(url, forceWebview = true)
            )
          )
        }
      }
      LaunchMode.Default,
      LaunchMode.External -> entryPoint.externalOpener().openUrlRaw(
        context = webView.context, url = url
      )
      else -> Unit
    }
  }

}
