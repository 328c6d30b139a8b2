/*
 * Binds article WebViews from data-binding attributes: it applies configuration and text zoom,
 * loads URLs or inline HTML, and decides where tapped links go. URL loads from loading_data and
 * loading_url both pass through loadUrlWithConsent, which runs the remote consent script before
 * navigating. Inline HTML from setHtml installs a client that sends every link to openExternally.
 * openExternally asks GetLaunchModeUseCase whether to open an in-app article screen or hand the
 * URL to ExternalOpener. Each load and each link decision runs in a GlobalScope coroutine, so it
 * finishes after the adapter call has returned.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.WebConfiguration
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.util.ExternalOpener
import com.ellafen.vanguardia.core.util.dp2px
import com.ellafen.vanguardia.core.util.setUserAgent
import com.ellafen.vanguardia.di.BindingComponent
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData
import com.ellafen.vanguardia.feature.articles.domain.usecase.GetLaunchModeUseCase
import com.ellafen.vanguardia.feature.menu.domain.LaunchMode

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class WebViewBinding
@Inject
constructor(
    private val remoteConfiguration: RemoteConfiguration,
    private val getLaunchModeUseCase: GetLaunchModeUseCase
) {


    @BindingAdapter("web_text_size")
    fun WebView.setTextSize(size: Int?) {
        // textZoom is a percentage of normal size; a null size leaves the current zoom unchanged.
        if (size != null)  {
            settings.textZoom = size
        }
    }

    @BindingAdapter("web_configuration")
    fun WebView.setupWebView(configData: WebConfiguration?) {
        // A null configuration leaves every setting of the view as it was.
        if (configData != null) {
            setUserAgent()
            webViewClient = configData.webViewClient
            webChromeClient = configData.webChromeClient


            settings.javaScriptEnabled = configData.javaScriptEnabled
            settings.domStorageEnabled = configData.domStorage

            // Downloads are only logged; no file is fetched.
            setDownloadListener { url: String, _: String, _: String, _: String, _: Long ->
                Timber.d("donwload listener called!, url: $url")
            }

            // Compatibility mode lets a secure page load some insecure subresources instead of
            // blocking all of them.
            settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE; // mixed content mode

            WebView.setWebContentsDebuggingEnabled(false)

            // The third-party cookie flag is set per WebView, so it applies only to this view.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        }
    }


    @BindingAdapter("loading_data")
    fun WebView.loadingData(data: ArticleDetailViewModel.LoadingData?) {
        if (data != null) {
            loadUrlWithConsent(data.url)
            Timber.d("Loading URL: ${data.url}")
        }
    }

    @BindingAdapter("loading_url")
    fun WebView.setLoadingUrl(url : String?) {
        // Empty strings are skipped as well as null.
        if (url != null && url.isNotEmpty()) {
            loadUrlWithConsent(url)
        }
    }

    private fun WebView.loadUrlWithConsent(url: String) {
        // Runs on the main thread because WebView methods must be called there, which also means
        // the adapter returns before the page starts loading.
        GlobalScope.launch(Dispatchers.Main) {

                val consent = remoteConfiguration.consentManager
                val js = consent.getJavascriptCode()
                Timber.d("Loading URL: $url")

                if (js.isNotBlank()) {
                    Timber.d("Will append consent javascript code: %s", js)

                    // The script runs in whatever page is currently shown, and loadUrl is called
                    // right after it without waiting for its result.
                    evaluateJavascript(js, null)
                }
                loadUrl(url)
        }
    }

    @BindingAdapter("html", "height", requireAll = false)
    fun setHtml(
        component: BindingComponent,
        webView: WebView,
        html: String?,
        heightInDp: Int?
    ) {
        // Null or empty HTML returns early, so an earlier height and client stay in place.
        if (html.isNullOrEmpty()) {
            return
        }
        GlobalScope.launch {
            // post queues the setup on the view's UI thread, since the launched coroutine itself
            // runs on the default background dispatcher.
            webView.post {
                Timber.d("Loading html!")
                // A null height keeps the layout height as it is. The cast requires the WebView's
                // parent to be a ConstraintLayout, otherwise it throws ClassCastException.
                heightInDp?.let { height ->
                    val params = webView.layoutParams as ConstraintLayout.LayoutParams
                    params.height = height.dp2px(webView.context.resources)
                    webView.layoutParams = params
                }

                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.webChromeClient = WebChromeClient()

                // Every link navigation inside the html is routed through openExternally
                webView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                        // request can be null, and the resulting null URL reaches openExternally,
                        // which then does nothing.
                        return openExternally(view.context, component.externalOpener, request?.url?.toString())
                    }

                    @Deprecated("Deprecated in Java")
                    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                        return openExternally(view.context, component.externalOpener, url)
                    }
                }
                // With no base URL or history URL, the content has no origin of its own. Every
                // link it triggers goes through the client set above.
                webView.loadDataWithBaseURL(null, html, "text/html", "UTF8", null)
            }
        }
    }

    // Always returns true, so the WebView never navigates on its own; a null URL leads to nothing
    // else. The real choice is made later in a coroutine. A Left result from the use case is
    // dropped, LaunchMode.WebView starts a new ArticleDetailActivity for the URL, and any other
    // mode passes the URL to ExternalOpener.
    internal fun openExternally(context: Context, externalOpener: ExternalOpener, url: String?) : Boolean {
        Timber.d("Overriding url!")
        url?.let { url ->
            GlobalScope.launch {
                val params = GetLaunchModeUseCase.Params(url)
                val launchMode = getLaunchModeUseCase(params)
                if (launchMode is Either.Right) {
                    when ((launchMode as Either.Right).value.launchMode) {
                        LaunchMode.WebView -> {
                            context.startActivity(
                                ArticleDetailActivity.getCallingIntent(
                                    context = context,
                                    detailData = ArticleDetailData.from(url, true)
                                ))

                        }
                        else -> externalOpener.openUrlRaw(context, url)
                    }
                }
            }
        }

        return true
    }
}
