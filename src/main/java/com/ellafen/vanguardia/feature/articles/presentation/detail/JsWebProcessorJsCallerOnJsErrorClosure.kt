/*
 * After a 200 ms pause, re-runs the script stored in requestsMap under key; if no script is stored
 * there, nothing happens.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class JsWebProcessorJsCallerOnJsErrorClosure(
  private val caller: JsWebProcessor.JsCaller,
  private val key: Int
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    delay(200L)
    caller.requestsMap[key]?.let {
      caller.evaluate(key, it)
    }
  }
}
