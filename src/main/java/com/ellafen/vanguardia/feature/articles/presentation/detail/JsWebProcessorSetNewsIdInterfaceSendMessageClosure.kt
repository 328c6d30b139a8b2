/*
 * Publishes the given newsId as a NewsIdMessage on the processor's shared flow, where collectors
 * of the processor's messages receive it.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import kotlinx.coroutines.CoroutineScope

internal class JsWebProcessorSetNewsIdInterfaceSendMessageClosure(
  private val processor: JsWebProcessor,
  private val newsId: String
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    processor._sharedFlow.emit(JsMessage.NewsIdMessage(newsId))
  }
}
