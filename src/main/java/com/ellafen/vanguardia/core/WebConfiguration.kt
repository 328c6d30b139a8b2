package com.ellafen.vanguardia.core

import android.webkit.WebChromeClient
import android.webkit.WebViewClient

/**
 * Configuration of a [WebView] that determines functional aspects like JavaScript support.
 */
data class WebConfiguration(
    val webViewClient: WebViewClient,
    val webChromeClient: WebChromeClient,
    val javaScriptEnabled: Boolean = true,
    val domStorage: Boolean = true,
    val mixedContent: Boolean = true,
    val thirdPartyCookies: Boolean = true
)
