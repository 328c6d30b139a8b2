/*
 * Waits delayMillis, reads the page's app object as JSON through the processor, parses it into
 * App, emits it as AppInfo, then calls evaluateCallbackDMP.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import timber.log.Timber

internal class JsWebProcessorEvaluateAppClosure(
  private val delayMillis: Long,
  private val processor: JsWebProcessor
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      delay(delayMillis)
      val json = processor.evaluateJsAsync(1, "return JSON.stringify(app);").await()
      val app = processor.mapper.readValue(json, App::class.java)
      processor._sharedFlow.emit(JsMessage.AppInfo(app))
      processor.evaluateCallbackDMP()
    } catch (e: Throwable) {
      Timber.e(e)
      // Any thrown error still yields an AppInfo, carrying App.empty, so collectors get one either
      // way.
      processor._sharedFlow.emit(JsMessage.AppInfo(App.empty))
    }
  }
}
