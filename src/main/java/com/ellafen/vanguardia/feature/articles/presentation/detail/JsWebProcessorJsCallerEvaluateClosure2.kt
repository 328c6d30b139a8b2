/*
 * Runs call in the WebView carried by the coroutine context, then runs the consent manager's
 * script from the processor's remote configuration, without waiting for either result.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import kotlinx.coroutines.CoroutineScope

internal class JsWebProcessorJsCallerEvaluateClosure2(
  private val call: String,
  private val processor: JsWebProcessor
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The target WebView travels in the coroutine context.
    val webView = requireNotNull(scope.coroutineContext[WebViewContainerContextElement.Key]).webView
    webView.evaluateJavascript(call, null)
    webView.evaluateJavascript(processor.remoteConfiguration.consentManager.getJavascriptCode(), null)
  }
}
