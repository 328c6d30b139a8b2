/*
 * Binds an article detail view model's streams to screen actions, each in its own coroutine that
 * is paused while the lifecycle is below started. Zoom events open a text size dialog, JavaScript
 * messages from the web view go to processWebViewEvent, and screen-view events reach the tracker.
 */
@file:JvmName("DetailDelegateContextKt")

package com.ellafen.vanguardia.feature.articles.presentation.detail

import android.webkit.WebView
import kotlinx.coroutines.rx2.asFlow

fun DetailDelegateContext.launchCollectorsOf(viewModel: ArticleDetailViewModel, webView: WebView) {
    detailCoroutineScope.launchWhenStarted {
        viewModel.textZoomEvent
            .asFlow()
            .collect {
                TextZoomDialog.newInstance().show(detailFragmentManager, "")
            }
    }
    detailCoroutineScope.launchWhenStarted {
        viewModel.connectJavascriptFlow(webView)
            .collect { jsMessage ->
                processWebViewEvent(jsMessage)
            }
    }
    detailCoroutineScope.launchWhenStarted {
        viewModel.screenViewEvent
            .asFlow()
            .collect {
                // An event is dropped when no activity is attached.
                tracker.sendScreenView(
                    activity ?: return@collect,
                    it.screenName,
                    it.customDimensions,
                    it.dmpDataLayer, it.url
                )
            }
    }
}
