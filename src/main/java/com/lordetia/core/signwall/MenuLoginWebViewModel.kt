/*
 * Drives one WebView through menu, login and sign-up flows by publishing a WebConfiguration that
 * the data-binding adapter applies to the view and then loads. setMode has to run first: it stores
 * the mode, copies the content URLs and picks the starting URL. Later navigations go through
 * processUrl, which can rewrite content URLs, raise an alerts event, log out, or pick up an auth
 * token from a callback URL. Every reload copies the current configuration with a new URL, and
 * loginInEvent tells observers the resulting login state.
 */
package com.lordetia.core.signwall

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.lordetia.core.BaseApplication
import com.lordetia.core.data.User
import com.lordetia.core.utils.SingleLiveEvent
import rx.functions.Action1
import timber.log.Timber
import kotlin.jvm.JvmStatic

class MenuLoginWebViewModel(app: Application) : AndroidViewModel(app) {

    val showProgress = ObservableBoolean()
    /**
     * Set to true after a token is captured, after user data arrives, or when setMode finds the
     * user already logged in. Set to false by doLogout.
     */
    val loginInEvent = SingleLiveEvent<Boolean>()
    val alertsEvent = SingleLiveEvent<Boolean>()
    /**
     * Filled from Menu mode only. appendFacetApp reads it to decide which navigations get the
     * facet parameter.
     */
    private val contentUrls = mutableListOf<String>()

    private val repo = MenuLoginWebRepo(app)

    val webConfiguration = ObservableField<WebConfiguration>()
    /**
     * userDataCallback, processUrl and doLogout all read this field, so calling any of them before
     * setMode throws UninitializedPropertyAccessException.
     */
    private lateinit var mode: MenuLoginWebMode

    private val webChromeClient = WebChromeClient()
    /**
     * Both overloads route to processUrl. Returning true cancels the WebView's own load of that
     * URL.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {

        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean = processUrl(view, request?.url.toString())

        override fun shouldOverrideUrlLoading(view: WebView, url: String?) = processUrl(view, url)

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgress.set(true)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            showProgress.set(false)
        }
    }

    /**
     * Errors are ignored. On success the uid, when present, is saved as the shopping list id, and
     * Menu mode reloads its menu URL.
     */
    private val userDataCallback = object : User.UserDataCallback {
        override fun onError(t: Throwable?, code: Int) {
        }

        override fun onSuccess(user: User) {
            user.uid?.let { repo.saveShoppingListId(it) }
            when (mode) {
                is MenuLoginWebMode.Menu -> loadUrl((mode as MenuLoginWebMode.Menu).menuUrl)
                else -> Unit
            }

            loginInEvent.value = true
        }

    }

    data class WebConfiguration(
            var loadingUrl: String,
            val webViewClient: WebViewClient,
            val webChromeClient: WebChromeClient,
            val javaScriptEnabled: Boolean = true,
            val domStorage: Boolean = true
    )

    companion object {
        const val USER_AGENT = "Mozilla/5.0 (Linux; Android 7.0.0; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"

        /**
         * The binding reruns this whenever webConfiguration changes. The user agent, clients and
         * settings are applied before loadUrl, so the first request already uses them.
         */
        @BindingAdapter("webConfiguration")
        @JvmStatic
        fun WebView.setupWebView(configData: WebConfiguration) {
            settings.userAgentString = USER_AGENT
            webViewClient = configData.webViewClient
            webChromeClient = configData.webChromeClient
            settings.javaScriptEnabled = configData.javaScriptEnabled
            settings.domStorageEnabled = configData.domStorage
            Timber.d("Loading url: ${configData.loadingUrl}")
            loadUrl(configData.loadingUrl)
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the observer is removed when the fragment's view is
     * destroyed rather than the fragment itself.
     */
    fun <T> Fragment.observe(liveData: LiveData<T>, block: (T) -> Unit) = liveData.observe(viewLifecycleOwner, Observer(block))
    fun <T> AppCompatActivity.observe(liveData: LiveData<T>, block: (T) -> Unit) = liveData.observe(this, Observer(block))

    fun isLoggedIn(): Boolean = repo.isLoggedIn()

    /**
     * An existing auth-token parameter is kept. A URL without one gains ?auth-token= followed by
     * repo.getToken().
     */
    private fun appendAuthToken(uri: Uri): Uri {
        var out = uri
        if (uri.getQueryParameter("auth-token") == null) {
            out = uri.buildUpon().appendQueryParameter("auth-token", repo.getToken()).build()
        }
        return out
    }

    fun setMode(mode: MenuLoginWebMode) {
        this.mode = mode

        when (mode) {
            is MenuLoginWebMode.Menu -> {
                contentUrls.clear()
                contentUrls.addAll(mode.contentUrls)
                webConfiguration.set(
                        WebConfiguration(
                                loadingUrl = if (!repo.isLoggedIn()) mode.loginUrl else appendAuthToken(Uri.parse(mode.menuUrl)).toString(),
                                webViewClient = webViewClient,
                                webChromeClient = webChromeClient
                        )
                )
            }
            is MenuLoginWebMode.Login, is MenuLoginWebMode.SignUp -> {
                // Nothing is loaded when the user is already logged in. The event alone tells
                // observers to move on.
                if (isLoggedIn()) {
                    loginInEvent.value = true
                } else {
                    webConfiguration.set(
                            WebConfiguration(
                                    loadingUrl = mode.url,
                                    webViewClient = webViewClient,
                                    webChromeClient = webChromeClient
                            )
                    )
                }
            }
            else -> {
            }
        }
    }

    private fun appendFacetApp(url: String, contentUrls: MutableList<String>): String? {
        // The match runs in this direction: a content URL must contain the navigated URL, ignoring
        // case. So a content entry ".../section/page" matches a navigation to ".../section".
        val matchingUrl = contentUrls.firstOrNull { urlBase -> urlBase.contains(url, true) }

        return when {
            // Returning null once "?facet=app" is present stops the rewritten URL from being
            // rewritten again when it comes back through processUrl.
            matchingUrl != null && !url.contains("?facet=app") -> {
                Timber.d("appending facet=app: $url")
                "$url?facet=app"
            }
            else -> null
        }
    }

    /**
     * Returning false lets the WebView load the URL itself. The facet rewrite is checked first, so
     * content URLs never reach the alert, logout or callback checks.
     */
    private fun processUrl(webView: WebView, url: String?): Boolean {
        if (url == null) return false
        Timber.d("launchingUrl: ${url.substringBefore('?')}")

        val newUrl = appendFacetApp(url, contentUrls)

        when {
            newUrl != null -> {
                webView.loadUrl(newUrl)
                return true
            }
            url.contains("perfil/alertas") -> {
                alertsEvent.value = true
                return true
            }
            url.contains("perfil/unauthenticated") -> {
                // Outside Menu mode this URL is still blocked, but nothing else happens.
                if (mode is MenuLoginWebMode.Menu) doLogout()
                return true
            }
            else -> {
                val uri = Uri.parse(url)
                // A callback URL carrying a token is consumed: the token is saved, user data is
                // requested, Menu mode reloads the menu, and the callback page itself is never
                // loaded.
                if (uri.toString().contains("callback") && uri.getQueryParameter("auth-token") != null) {
                    repo.saveToken(uri.getQueryParameter("auth-token")!!)
                    repo.requestUserData()
                    when (mode) {
                        is MenuLoginWebMode.Menu -> {
                            loadUrl((mode as MenuLoginWebMode.Menu).menuUrl)
                        }
                        else -> Unit
                    }
                    loginInEvent.value = true
                    return true
                }
            }
        }

        return false
    }
    
    /**
     * Throws IllegalArgumentException unless the current mode is Menu.
     */
    fun doLogout() {
        val menuMode = mode as? MenuLoginWebMode.Menu
                ?: throw IllegalArgumentException("Can not do logout in $mode... ;)")

        // The token argument is evaluated here, before repo.doLogout runs. The login page loads
        // only when the service emits, while the local logout and the false event happen right
        // away.
        BaseApplication.globals(getApplication<Application>())
                .service()
                .logout(menuMode.logoutUrl, repo.getToken())
                .first()
                .subscribe(
                        {
                            loadUrl(menuMode.loginUrl)
                        },
                        {
                            Timber.e(it)
                        }
                )
        repo.doLogout()
        loginInEvent.value = false
    }

    /**
     * With no configuration set yet, this sets null. If loadingUrl already equals the new URL, the
     * copy is equal and ObservableField does not notify, so the page does not reload.
     */
    private fun loadUrl(loadingUrl: String) {
        val currentConfig = webConfiguration.get()
        val newConfig = currentConfig?.copy(loadingUrl = loadingUrl)
        webConfiguration.set(newConfig)
    }
}
