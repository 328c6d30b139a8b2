/*
 * Drives an article detail screen that shows the article in a WebView and builds the matching
 * toolbar. loadUrl or onArticleDataArrives stores articleData, builds the final URL through the
 * query-parameter use case and publishes it in loadingData for observers to load. The
 * WebViewClient callbacks update showProgress and refreshing, and link taps go through
 * overrideUrl. Messages from jsWebProcessor raise screen-view events, run web-message handling or
 * rebuild the bookmark state. articleData must be set before any callback that reads it, and the
 * subscriptions in compositeDisposable live until onCleared.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.collection.SparseArrayCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.WebConfiguration
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.extension.EventSource
import com.ellafen.vanguardia.core.extension.event
import com.ellafen.vanguardia.core.extension.standardEventSource
import com.ellafen.vanguardia.core.util.ContentExpirationNotifier
import com.ellafen.vanguardia.core.util.ExternalOpener
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData
import com.ellafen.vanguardia.feature.articles.domain.usecase.AppendExtraQueryParamsUseCase
import com.ellafen.vanguardia.feature.articles.domain.usecase.GetLaunchModeUseCase
import com.ellafen.vanguardia.feature.favourites.domain.GetFavouritesIdsUseCase
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebRepo
import com.ellafen.vanguardia.ui.viewmodel.ToolbarEvent
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel.MenuIcon
import com.inqbarna.adapters.TypeMarker
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * pushEvent, used for TextZoomEvent and ScreenViewEvent, comes from the EventSource delegate,
 * since ViewModel has no such member.
 */
@HiltViewModel
class ArticleDetailViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val appTracker: GodoTracker,
    internal val externalOpener: ExternalOpener,
    private val jsWebProcessor: JsWebProcessor,
    internal val getLaunchModeUseCase: GetLaunchModeUseCase,
    private val contentExpirationNotifier: ContentExpirationNotifier,
    private val userPrefs: UserPreferencesManager,
    private val appendExtraQueryParamsUseCase: AppendExtraQueryParamsUseCase,
    private val remoteConfiguration: RemoteConfiguration,
    internal val menuLoginWebRepo: MenuLoginWebRepo,
    internal val getFavouritesIdsUseCase: GetFavouritesIdsUseCase,
    savedStateHandle: SavedStateHandle
) :
    ViewModel(), EventSource by standardEventSource() {

    /**
     * A data class, so two instances with the same url are equal; ObservableField.set does not
     * notify for an equal value, which is why reloads call notifyChange instead.
     */
    data class LoadingData(val url: String)

    class TextZoomEvent

    class JsMessageEvent(val message: JsMessage.WebMessage)
    data class ScreenViewEvent(val screenName: String, val customDimensions: SparseArrayCompat<String>, val dmpDataLayer: Map<String, String>?, val url: String?)


    /**
     * Set by loadUrl or onArticleDataArrives. overrideUrl, processApp, onBookmark and onShare read
     * it, and any read before the first assignment throws UninitializedPropertyAccessException.
     */
    internal lateinit var articleData: ArticleDetailData
    /**
     * Replaced on every initializeBookmarks call, including each NewsIdMessage from the page.
     * onBookmark needs it to be assigned already.
     */
    private lateinit var bookmarkViewModel: BookmarkToggleViewModel
    /**
     * Assigned only when option buttons are displayed for the loading URL, and read straight after
     * in initializeToolbarIcons.
     */
    private lateinit var commentsViewModel: CommentsViewModel

    private val optionButtonsBehavior: ArticleViewModelButtonsBehavior

    init {
        // A missing key gives null, which counts as false, so buttons stay enabled;
        // "disable_buttons" = true gives enabled = false.
        val disableButtons: Boolean? = savedStateHandle["disable_buttons"];
        optionButtonsBehavior = defaultButtonsBehavior(
            remoteConfiguration = remoteConfiguration,
            enabled = !(disableButtons ?: false)
        )
    }

    /**
     * Holds the content-expiration subscription and one text-size subscription for each
     * onArticleDataArrives call, all disposed together in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Views subscribe to these streams; onTextZoom feeds the first and processApp feeds the
     * second.
     */
    val textZoomEvent: Observable<out TextZoomEvent> by event<TextZoomEvent>()
    val screenViewEvent: Observable<out ScreenViewEvent> by event<ScreenViewEvent>()

    val webTextSize = ObservableField<Int>()
    val loadingData = ObservableField<LoadingData>()

    /**
     * Starts true so progress shows before the first page callback arrives.
     */
    val showProgress = ObservableBoolean(true)
    val refreshing = ObservableBoolean()

    /**
     * Pull-to-refresh re-sends the current loadingData without changing it, so observers load the
     * same URL again; onPageFinished resets refreshing.
     */
    val swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshing.set(true)
        loadingData.notifyChange()
    }

    private val bookMarkIconManager = BookMarkIconManager()

    private val webChromeClient = ArticleDetailViewModelWebChromeClientClosure()
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // The request form passes the real redirect flag, so redirects are never intercepted.
            return overrideUrl(view.context, request.url.toString(), request.isRedirect)
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The older callback carries no redirect information, so the URL is always treated as
            // a direct load.
            @Suppress("DEPRECATION")
            return overrideUrl(view.context, url, false)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgress.set(true)
        }

        // Hides the progress indicator once content is visible, which can be before the page
        // finishes loading.
        override fun onPageCommitVisible(view: WebView, url: String?) {
            super.onPageCommitVisible(view, url)
            showProgress.set(false)
        }

        // Ends both the progress indicator and the pull-to-refresh spinner.
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            showProgress.set(false)
            refreshing.set(false)
        }
    }

    /**
     * Property initializers run in declaration order, so both clients must be declared above this
     * line.
     */
    val webConfiguration = WebConfiguration(webViewClient, webChromeClient)

    /**
     * Runs after compositeDisposable is initialized, which the subscription below needs.
     */
    init {
        subscribeToRefreshUrl()
    }

    fun refreshUrl() {
        loadingData.notifyChange()
    }

    /**
     * The onEach side effects run only while the caller collects the returned flow, and every
     * message is passed on unchanged.
     */
    fun connectJavascriptFlow(webView: WebView): Flow<JsMessage> = jsWebProcessor.connectJavascriptFlow(webView)
        .onEach { message ->
            when (message) {
                is JsMessage.AppInfo -> processApp(message)
                is JsMessage.WebMessage -> processWebMessage(message)
                is JsMessage.NewsIdMessage -> initializeBookmarks(articleId = message.articleId)
            }
        }

    private fun subscribeToRefreshUrl() {
        // Each expiration signal re-sends loadingData; the notifier also needs attachLifecycle to
        // receive lifecycle events.
        val disposable = contentExpirationNotifier.subscribe { refreshUrl() }
        compositeDisposable.add(disposable)
    }

    private fun processWebMessage(jsMessage: JsMessage.WebMessage) {
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch(
            block = ArticleDetailViewModelProcessWebMessageClosure(jsMessage, this)
        )
    }

    private fun processApp(appInfo: JsMessage.AppInfo) {
        // A null screen name is reported as "undefined"; the url comes from articleData, which
        // must already be set.
        val screenName = appInfo.app.screenName ?: "undefined"
        val dmpDataLayer = appInfo.app.dmpDataLayer
        pushEvent(
            ScreenViewEvent(
                screenName = screenName,
                url = articleData.url,
                customDimensions = appInfo.app.getDataLayerForMap(),
                dmpDataLayer = dmpDataLayer
            )
        )
    }

    fun attachLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(contentExpirationNotifier)
    }

    /**
     * Only onArticleDataArrives calls this, and only when shouldDisplayOptions is true. With
     * buttons shown it sets up bookmarks and comments, then adds zoom, comments if enabled, and
     * share; otherwise it adds only the bookmarks-access icon and the header logo.
     */
    private fun initializeToolbarIcons(
        toolbar: ToolbarViewModel,
        articleDetailData: ArticleDetailData,
        loadingUrl: String
    ) {
        val displayOptionsButtons = optionButtonsBehavior.shouldDisplayForUrl(loadingUrl)
        if (displayOptionsButtons) {
            initializeBookmarks(articleDetailData.id)
            initializeCommentsViewModel(articleDetailData, loadingUrl)
            toolbar.addMenuIcons(buildList {
                add(MenuIcon.Icon(R.id.menu_textzoom, R.drawable.ic_action_zoom_text))
                // commentsViewModel was assigned by the call just above, so the lateinit read
                // succeeds here.
                if (commentsViewModel.show) {
                    add(MenuIcon.View(R.id.menu_comments, commentsViewModel as TypeMarker))
                }
                add(MenuIcon.Icon(R.id.menu_share, R.drawable.ic_share))
            })
        } else if (!displayOptionsButtons) {
            toolbar.addMenuIcon(
                MenuIcon.Icon(
                    R.id.menu_bookmarks_access,
                    R.drawable.ic_bookmark_enabled
                )
            )
            toolbar.setImage(R.drawable.logo_cabecera)
        }
        // Bound after the menu icons are added, in both branches.
        bookMarkIconManager.bindToolbar(toolbar)
    }

    fun onMenuItemClick(evt: ToolbarEvent.MenuIconClick) {
        // Every menu click is ignored while option buttons are disabled.
        if (!optionButtonsBehavior.shouldDisplayOptions) return
        when (evt.id) {
            R.id.menu_bookmarks -> onBookmark()
            R.id.menu_bookmarks_access -> onClickBookmarkAccess(evt.context)
            R.id.menu_textzoom -> onTextZoom()
            R.id.menu_comments -> onClickComments()
            R.id.menu_share -> onShare(evt.context)
        }
    }

    private fun onClickBookmarkAccess(context: Context) {
        viewModelScope.launch(
            block = ArticleDetailViewModelOnClickBookmarkAccessClosure(context, this)
        )
    }

    private fun onTextZoom() {
        appTracker.sendEvent(
            category = "layout",
            action = "letters-size",
            label = "menu-superior"
        )
        pushEvent(TextZoomEvent())
    }

    private fun onClickComments() {
        appTracker.sendEvent(category = "social", action = "comentarios", label = "menu-superior")
        // A failure in the script call is logged and not thrown.
        runCatching {
            jsWebProcessor.evaluateJsAsync(
                1 shl 2,
                "fireCommentsApp()"
            )
        }.exceptionOrNull()?.let { throwable -> Timber.e(throwable) }
    }

    private fun onBookmark() {
        // toggle returns the new state: true is tracked as "marcar" and false as "desmarcar",
        // labelled with the article id.
        val toggled = bookmarkViewModel.toggle()
        val action = if (toggled) "marcar" else "desmarcar"
        appTracker.sendEvent(category = "bookmark", action = action, label = articleData.id)
    }

    private fun onShare(context: Context) {
        appTracker.sendEvent(category = "social", action = "compartir", label = "menu-superior")
        val dmpId = appContext.getString(R.string.dmp_config_id)
        appTracker.sendDmpEvent(socialPlatform = "othershare", eventId = dmpId)
        // Shares articleData.shareUrl, not the URL that was loaded.
        externalOpener.shareText(context, articleData.shareUrl)
    }

    private fun overrideUrl(
        context: Context,
        url: String,
        redirect: Boolean
    ): Boolean {
        // Returning false lets the WebView load the URL itself, either because overrides are
        // disabled or because it is a redirect. Otherwise the URL is handed to a coroutine and
        // true blocks the WebView's own load.
        if (articleData.disabledUrlOverrides || redirect) return false
        viewModelScope.launch(block = ArticleDetailViewModelOverrideUrlClosure(url, this, context))
        return true
    }

    /**
     * With disabledOverrides the URL is published as given, with no extra query parameters, text
     * size setup or toolbar icons. Otherwise it takes the full onArticleDataArrives path.
     */
    fun loadUrl(toolbarViewModel: ToolbarViewModel, url: String, disabledOverrides: Boolean = false) {
        val articleDetailData =
            ArticleDetailData.from(url = url, disableUrlOverrides = disabledOverrides)
        if (disabledOverrides) {
            articleData = articleDetailData
            loadingData.set(LoadingData(url = articleData.url))
        } else {
            onArticleDataArrives(toolbarViewModel, articleDetailData)
        }
    }

    fun onArticleDataArrives(
        toolbarViewModel: ToolbarViewModel,
        articleDetailData: ArticleDetailData
    ) {
        viewModelScope.launch {
            // Assigned first so that web callbacks arriving during the suspending URL setup see
            // the new article.
            articleData = articleDetailData
            initializeTextSizeHolder()
            val loadingUrl = setupLoadingUrl(articleDetailData)
            // prepare webview loading data
            loadingData.set(LoadingData(url = loadingUrl))
            // When options are disabled the toolbar is left untouched.
            if (optionButtonsBehavior.shouldDisplayOptions) {
                initializeToolbarIcons(
                    toolbar = toolbarViewModel,
                    articleDetailData = articleDetailData,
                    loadingUrl = loadingUrl
                )
            }
        }
    }

    private suspend fun setupLoadingUrl(
        articleDetailData: ArticleDetailData
    ): String {
        // Starts from urlWithAggregations. A Right result replaces it with the URL built by the
        // use case, and a Left result keeps the candidate unchanged.
        var loadingUrl = articleDetailData.urlWithAggregations
        Timber.d("Candidate URL: $loadingUrl")
        when (val either =
            appendExtraQueryParamsUseCase(
                AppendExtraQueryParamsUseCase.Params(
                    url = loadingUrl,
                    facet = articleDetailData.appendFacet
                )
            )) {
            is Either.Right -> {
                loadingUrl = either.value.url
            }
            is Either.Left -> Unit
        }
        Timber.d("Loading URL: $loadingUrl")
        return loadingUrl
    }

    private fun initializeCommentsViewModel(articleDetailData: ArticleDetailData, loadingUrl: String) {
        commentsViewModel = CommentsViewModel(
            numComments = articleDetailData.numComments,
            show = remoteConfiguration.isShowCommentsInDetail(loadingUrl)
        )
    }

    private fun initializeTextSizeHolder() {
        // After subscribing, the current size is set at once, so webTextSize has a value before
        // any change arrives.
        WebViewTextSizeHolder.init(appContext)
        val disposable =
            WebViewTextSizeHolder.subscribeToTextSizeChanges(consumer = { value ->
                webTextSize.set(value)
            })
        compositeDisposable.add(disposable)
        webTextSize.set(WebViewTextSizeHolder.textSize)
    }

    private fun initializeBookmarks(articleId: String) {
        Timber.tag("BORRAME").d("Initialize bookmarks with articleId: $articleId")
        bookmarkViewModel = BookmarkToggleViewModel(
            userPrefs = userPrefs,
            articleId = articleId,
        )
        // The bookmark icon needs all three conditions; otherwise null is passed so any earlier
        // bookmark is cleared.
        if (bookmarkViewModel.show && remoteConfiguration.isShowBookmarks && !bookmarkViewModel.isHome) {
            bookMarkIconManager.setBookMark(bookmarkViewModel)
        } else {
            bookMarkIconManager.setBookMark(null)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the Rx subscriptions; coroutines in viewModelScope are cancelled by ViewModel
        // itself.
        compositeDisposable.clear()
    }
}
