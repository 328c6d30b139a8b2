/*
 * Suspend callable that handles one message posted by the article page's JavaScript.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import kotlinx.coroutines.CoroutineScope

internal class ArticleDetailViewModelProcessWebMessageClosure(
    private val jsMessage: JsMessage.WebMessage,
    private val model: ArticleDetailViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {

    // A completed purchase first refreshes user data while the progress indicator is shown. Every
    // message, purchase or not, is then pushed as an event, after that refresh has finished.
    if (jsMessage.message == JsMessage.WebMessage.Message.PURCHASE_COMPLETED) {
      model.showProgress.set(true)
      model.menuLoginWebRepo.requestUserData()
      model.showProgress.set(false)
    }
    model.pushEvent(ArticleDetailViewModel.JsMessageEvent(jsMessage))
  }
}
