/*
 * WebChromeClient whose only job is to route page console messages to Timber under the JsArticle
 * tag.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import timber.log.Timber

class ArticleDetailViewModelWebChromeClientClosure : WebChromeClient() {

  // Forwards the page's JavaScript console output to Timber at the matching level.
  override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {

    Timber.tag("JsArticle").run {
      val message = consoleMessage.message()
      // TIP maps to info, and LOG and DEBUG map to debug; any level not listed also falls back to
      // debug.
      when (consoleMessage.messageLevel()) {
        ConsoleMessage.MessageLevel.TIP -> i(message)
        ConsoleMessage.MessageLevel.LOG,
        ConsoleMessage.MessageLevel.DEBUG -> d(message)
        ConsoleMessage.MessageLevel.WARNING -> w(message)
        ConsoleMessage.MessageLevel.ERROR -> e(message)
        else -> d(message)
      }
    }
    // Returning true tells the WebView that the message was handled, so it does not log it again
    // itself.
    return true
  }

}
