/*
 * Lets the processor handle the web message first, then publishes it, wrapped as WebMessage, on
 * the processor's shared flow, so collectors see it only after that handling.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import kotlinx.coroutines.CoroutineScope

internal class JsWebProcessorJsInterfaceSendMessageClosure(
  private val processor: JsWebProcessor,
  private val jsMessage: JsMessage.WebMessage.Message
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    processor.processJsMessageInternally(jsMessage)
    processor._sharedFlow.emit(JsMessage.WebMessage(jsMessage))
  }
}
