/*
 * Renders an article's HTML inside a Compose layout by wrapping an Android WebView. The entry
 * point builds or reuses an HtmlArticleState, and the second composable collects its data flow to
 * show a spinner while loading or a WebView once HTML is available. Link taps inside the page are
 * passed to a coroutine block with the state, view and request, and page console output goes to
 * Timber.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import android.annotation.SuppressLint
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ellafen.vanguardia.feature.apiarticles.domain.HtmlArticle
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
fun rememberHtmlArticleState(article: HtmlArticle): HtmlArticleState {
    // The application context is used so the remembered state keeps no reference to the current
    // Activity.
    val context = LocalContext.current.applicationContext
    val coroutineScope = rememberCoroutineScope()

    // A new state is built only when the article or scope changes; otherwise recompositions reuse
    // the same instance.
    return remember(article, coroutineScope) {
        HtmlArticleState(article, context, coroutineScope)
    }
}


@Composable
fun HtmlArticleBlock(htmlArticle: HtmlArticle, modifier: Modifier = Modifier) {
    val state = rememberHtmlArticleState(htmlArticle)

    HtmlArticleBlock(
        state = state,
        modifier = modifier,
    )
}

@Composable
fun HtmlArticleBlock(
    state: HtmlArticleState,
    modifier: Modifier = Modifier,
) {
    // Keyed on state, so both clients are rebuilt when a different article state arrives.
    val webChromeClient = remember(state) {

        object : WebChromeClient() {
            @SuppressLint("LogNotTimber")
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                // Forwards the page's console output to Timber with a matching priority
                val priority = when (consoleMessage.messageLevel()) {
                    // The when covers every MessageLevel, so each console message maps to one Log
                    // priority.
                    ConsoleMessage.MessageLevel.TIP, ConsoleMessage.MessageLevel.LOG -> Log.INFO
                    ConsoleMessage.MessageLevel.WARNING -> Log.WARN
                    ConsoleMessage.MessageLevel.ERROR -> Log.ERROR
                    ConsoleMessage.MessageLevel.DEBUG -> Log.DEBUG
                }
                Timber.tag("HtmlArticle").log(priority, consoleMessage.message())
                return true
            }
        }
    }
    val coroutineScope = rememberCoroutineScope()
    val webViewClient = remember(state) {
        object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {

                // Handling is handed to a coroutine because this callback is synchronous and
                // cannot suspend.
                coroutineScope.launch(
                    block = HtmlArticleBlockHtmlArticleBlockWebViewClientShouldOverrideUrlLoadingClosure1x1x1(state, view, request),
                )

                // Returning true stops the WebView from navigating to the URL itself.
                return true
            }
        }
    }

    Column(
        modifier = modifier.height(state.htmlHeight),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        val data by state.data.collectAsState()

        // Copying into a local val allows the smart cast to HtmlData.Html, which the update lambda
        // needs in order to read baseUrl and html.
        when (val safeData = data) {
            is HtmlData.Html -> {
                // The factory creates the WebView once; update reloads the HTML on every
                // recomposition that reaches this branch.
                AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = { context ->
                        WebView(context).apply {
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true
                            this.webChromeClient = webChromeClient
                            this.webViewClient = webViewClient
                        }
                    },
                    update = { webView ->
                        webView.loadDataWithBaseURL(
                            safeData.baseUrl,
                            safeData.html,
                            "text/html",
                            "utf-8",
                            null,
                        )
                    },
                )
            }

            // Any state other than Html or Loading renders nothing in this slot.
            HtmlData.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                )
            }

            else -> {}
        }

        // The article ending is drawn under whichever content is shown, including during loading.
        ArticleEnding()
    }
}
