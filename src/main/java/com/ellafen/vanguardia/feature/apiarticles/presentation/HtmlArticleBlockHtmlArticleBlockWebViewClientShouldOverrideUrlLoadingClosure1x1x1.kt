/*
 * Suspending callback that passes the URL of the captured WebView request to
 * HtmlArticleState.openExternalUrl; state, view and request are fixed at construction.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import android.webkit.WebResourceRequest
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope

internal class HtmlArticleBlockHtmlArticleBlockWebViewClientShouldOverrideUrlLoadingClosure1x1x1(
  private val state: HtmlArticleState,
  private val view: WebView,
  private val request: WebResourceRequest
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    state.openExternalUrl(view, request.url.toString())
  }
}
