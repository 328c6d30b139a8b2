/*
 * A coroutine context element that carries a WebView, found in a coroutine's context through its
 * companion Key.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import android.webkit.WebView

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class WebViewContainerContextElement(val webView: WebView) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<WebViewContainerContextElement>
}
