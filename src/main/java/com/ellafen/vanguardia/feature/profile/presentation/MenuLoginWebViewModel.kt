/*
 * Drives an in-app WebView that shows either a profile menu or a login/sign-up page, and reacts to
 * the URLs that page navigates to. setMode must run first: it stores the mode that later URL
 * handling and logout depend on, and it publishes the WebView clients through webConfiguration and
 * the start URL through loadingUrl. Navigation then flows from the WebViewClient into processUrl.
 * That method may rewrite the URL, raise alertsEvent, trigger logout, or capture an auth token and
 * raise loginInEvent. Page start and finish toggle showProgress.
 */
package com.ellafen.vanguardia.feature.profile.presentation

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellafen.vanguardia.core.WebConfiguration
import com.ellafen.vanguardia.core.util.ExternalOpener
import com.ellafen.vanguardia.core.util.appendAuthToken
import com.ellafen.vanguardia.unclassified.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MenuLoginWebViewModel @Inject constructor(
    private val externalOpener: ExternalOpener,
    private val repo: MenuLoginWebRepo
) : ViewModel() {
    /**
     * Unset until setMode runs. doLogout and parts of processUrl read it, so reaching them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mode: MenuLoginWebMode
    val showProgress = ObservableBoolean()
    val webConfiguration = ObservableField<WebConfiguration>()
    val loadingUrl = ObservableField<String>()
    val loginInEvent = SingleLiveEvent<Boolean>()
    val alertsEvent = SingleLiveEvent<Boolean>()
    /**
     * Filled only by setMode in Menu mode. appendFacetApp matches navigated URLs against these
     * entries.
     */
    private val contentUrls = ArrayList<String>()

    /**
     * This is a member extension, so callers need this ViewModel in scope. Binding to
     * viewLifecycleOwner stops delivery when the fragment's view is destroyed, rather than when
     * the fragment itself is.
     */
    fun <T> Fragment.observe(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { block(it) }
    }

    fun <T> AppCompatActivity.observe(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(this) { block(it) }
    }

    fun isLoggedIn(): Boolean {
        return repo.isLoggedIn()
    }

    fun setMode(mode: MenuLoginWebMode) {
        this.mode = mode
        when(mode) {
            is MenuLoginWebMode.Menu -> {
                contentUrls.clear()
                contentUrls.addAll(mode.contentUrls)
                webConfiguration.set(
                    WebConfiguration(
                        webViewClient = webViewClient,
                        webChromeClient = webChromeClient
                    )
                )
                // Logged-in users open the menu URL with the stored token appended. Everyone else
                // is sent to the login URL instead.
                loadingUrl.set(when (isLoggedIn()) {
                    true -> Uri.parse(mode.menuUrl).appendAuthToken(repo.token)
                        .toString()
                    false -> mode.loginUrl
                })
            }
            is MenuLoginWebMode.Login, is MenuLoginWebMode.SignUp -> {
                // When already logged in, success is signalled at once and the WebView is never
                // configured, so webConfiguration and loadingUrl stay unset.
                if (isLoggedIn()) {
                    loginInEvent.value = true
                    return
                }
                webConfiguration.set(
                    WebConfiguration(
                        webViewClient = webViewClient,
                        webChromeClient = webChromeClient
                    )
                )
                loadingUrl.set(mode.url)
            }
        }
    }

    /**
     * Returns a rewritten URL only when some content entry contains url, ignoring case, and url
     * lacks "?facet=app"; otherwise it returns null. For example, url "news/today" with the entry
     * "NEWS/today/1" gives "news/today?facet=app&didomiConfig.notice.enable=false".
     */
    private fun appendFacetApp(url: String, contentUrls: List<String>): String? {
        contentUrls.firstOrNull { it.contains(url, true) }?.let {
            if (!url.contains("?facet=app")) {
                Timber.d( "appending facet=app: $url")
                return "$url?facet=app&didomiConfig.notice.enable=false"
            }
        }
        return null
    }

    /**
     * Returns true when the URL was handled here, which stops the WebView's own navigation; false
     * lets the WebView load it. The checks run in order, so a matching content URL is rewritten
     * before the alerts, logout or callback checks ever see it.
     */
    private fun processUrl(webView: WebView, url: String?): Boolean {
        url?.let {
            // Query parameters are left out of the log as they may carry the auth token
            Timber.d( "launchingUrl: ${url.substringBefore('?')}")
            val urlWithFacet = appendFacetApp(url, contentUrls)
            if (urlWithFacet != null) {
                webView.loadUrl(urlWithFacet)
                return true
            }
            if (url.contains("perfil/alertas")) {
                alertsEvent.value = true
                return true
            }
            // Logout happens only in Menu mode, which keeps doLogout from throwing while in Login
            // or SignUp.
            if (url.contains("perfil/unauthenticated") && mode is MenuLoginWebMode.Menu) {
                doLogout()
                return true
            }
            val uri = Uri.parse(url)
            // A callback URL carrying auth-token completes the login. The token is saved before
            // user data is requested asynchronously, and in Menu mode the plain menu URL is loaded
            // again.
            if (uri.toString().contains("callback") &&
              uri.getQueryParameter("auth-token") != null) {
                repo.saveToken(uri.getQueryParameter("auth-token")!!)
                viewModelScope.launch { repo.requestUserData() }
                when (mode) {
                    is MenuLoginWebMode.Menu -> {
                        loadUrl((mode as MenuLoginWebMode.Menu).menuUrl)
                    }
                    else -> {}
                }
                loginInEvent.value = true
                return true
            }
        }
        return false
    }

    /**
     * Valid only in Menu mode, where it reports loginInEvent as false. Any other mode throws
     * IllegalArgumentException.
     */
    fun doLogout() {
        when (mode) {
            is MenuLoginWebMode.Menu -> {
                loginInEvent.value = false
            }
            else -> {
                throw IllegalArgumentException("Can not do logout in $mode... ;)")
            }
        }
    }

    private fun loadUrl(url: String) {
        loadingUrl.set(url)
    }

    private val webChromeClient = WebChromeClient()

    /**
     * Both shouldOverrideUrlLoading variants go through processUrl, so the older and newer WebView
     * callbacks behave alike.
     */
    private val webViewClient = object: WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            return processUrl(view, request?.url.toString())
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            return processUrl(view, url)
        }

        // The progress flag rises on each page start and falls in onPageFinished.
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgress.set(true)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            showProgress.set(false)
        }
    }
}
