/*
 * Resets key's attempt count, records jsFun under key so it can be re-run on error, starts the
 * evaluation and suspends until the caller's jsResult completes.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import kotlinx.coroutines.CoroutineScope

internal class JsWebProcessorJsCallerEvaluateJsClosure2(
  private val caller: JsWebProcessor.JsCaller,
  private val key: Int,
  private val jsFun: String
) : suspend (CoroutineScope) -> String {
  override suspend fun invoke(scope: CoroutineScope): String {
    caller.attemptsMap[key] = 0
    caller.requestsMap[key] = jsFun
    caller.evaluate(key, jsFun)
    return caller.jsResult.await()
  }
}
