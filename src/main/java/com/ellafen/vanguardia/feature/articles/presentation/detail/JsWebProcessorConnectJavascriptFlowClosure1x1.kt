package com.ellafen.vanguardia.feature.articles.presentation.detail

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * A [FlowCollector] designed to simply forward emissions
 * of [JsMessage] values to a given [collector].
 */
internal class JsWebProcessorConnectJavascriptFlowClosure1x1(
  private val collector: FlowCollector<JsMessage>
) : FlowCollector<JsMessage> {
  /**
   * Each value is logged, then forwarded; the call suspends until the downstream collector
   * returns.
   */
  override suspend fun emit(value: JsMessage) {
    Timber.d("Will forward emission of: $value")
    collector.emit(value)
  }
}
