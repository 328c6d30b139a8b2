/*
 * Drives a paged news-article list for one section. Setting a new section, swiping to refresh,
 * tapping try-again and content-expiration signals all lead to refreshContent, which asks the use
 * case for a new page factory and publishes it through the observable pageFactory field.
 * Loading-state events from the same use case toggle the refreshing flag and hide the empty
 * placeholder on success, while pagination errors reported through the adapter's callbacks show
 * it. The adapter is stored only once the binding layer reports creating it. The three
 * subscriptions made in init share one CompositeDisposable that is disposed in onCleared.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.bindingadapter.AdapterCreateCallback
import com.ellafen.vanguardia.core.extension.EventSource
import com.ellafen.vanguardia.core.extension.standardEventSource
import com.ellafen.vanguardia.core.util.ContentExpirationNotifier
import com.ellafen.vanguardia.di.viewmodel.ItemViewModelFactories
import com.ellafen.vanguardia.feature.articles.domain.ArticlePage
import com.ellafen.vanguardia.feature.articles.domain.NewsArticle
import com.ellafen.vanguardia.feature.articles.domain.usecase.CreateArticlesPagedFactoryUseCase
import com.ellafen.vanguardia.feature.articles.domain.usecase.LoadStatus
import com.ellafen.vanguardia.feature.articles.presentation.ArticlesAdapter
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import com.ellafen.vanguardia.ui.viewmodel.EmptyPlaceholder
import com.inqbarna.rxutil.paging.PageFactory
import com.inqbarna.rxutil.paging.RxPagingCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class ArticlesListViewModel
@Inject constructor(
    @ApplicationContext appContext: Context,
    private val savedStateHandle: SavedStateHandle,
    private val pageGeneratorUseCase: CreateArticlesPagedFactoryUseCase,
    itemViewModelFactoies: ItemViewModelFactories,
    private val contentExpirationNotifier: ContentExpirationNotifier
) : ViewModel(), EventSource by standardEventSource(), EmptyPlaceholder {

    var adapter: ArticlesAdapter? = null
    var pageAnalytics: ArticlePage.Analytics? = null

    var section: SectionDomain? = null
        set(value) {
            // Assigning the same section again does nothing, so rebinding does not reload; any
            // different value, including null, calls refreshContent, though null then loads
            // nothing.
            if (value != field) {
                field = value
                refreshContent()
            }
        }

    val itemViewModelFactory: ArticleViewModelsFactory by lazy {
        itemViewModelFactoies.itemFactory(ArticleViewModelsFactory::class.java)
    }

    //region TQFresh
    private var compositeDisposable = CompositeDisposable()
    val refreshing = ObservableBoolean()
    val swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshContent()
    }
    //endregion TQFresh

    //region ArticlesAdapter

    private val rxCallbacks = object : RxPagingCallback {
        override fun onError(throwable: Throwable) {
            // Any pagination error shows the empty placeholder; only a later LoadStatus.Success
            // event in registerLoadingStateEvent hides it again.
            placeholderShow.set(true)
            Timber.e(throwable, "Error in pagination")
        }

        override fun onCompleted() {
            Timber.i("We received last page already")
        }
    }

    val pageFactory: ObservableField<PageFactory<NewsArticle>> = ObservableField()

    val adapterCreateCallback =
        object : AdapterCreateCallback<ArticlesAdapter> {
            override fun onAdapterCreated(context: Context, adapter: ArticlesAdapter) {
                // Each adapter the binding layer creates gets rxCallbacks and replaces the stored
                // one, so onResume always reaches the most recently created adapter.
                adapter.setupCallbacks(rxCallbacks)
                this@ArticlesListViewModel.adapter = adapter
            }
        }
    //endregion ArticlesAdapter

    //region EmptyPlaceholder
    override val placeholderShow = ObservableBoolean()
    override val placeholderData: EmptyPlaceholder.Data =
        EmptyPlaceholder.Data(
            R.drawable.empty_placeholder, appContext.getString(R.string.no_results_title),
            appContext.getString(R.string.no_results_subtitle), appContext.getString(
                R.string.no_results_cta
            )
        )
    //endregion EmptyPlaceholder

    init {
        // These run before any section can be assigned from outside, so loading-state and
        // analytics events from the first refresh are already observed.
        registerLoadingStateEvent()
        registerPageInfoEvent()
        registerContentExpirationEvent()
    }

    private fun registerContentExpirationEvent() {
        compositeDisposable.add(contentExpirationNotifier.subscribe {
            refreshContent()
        })
    }

    private fun registerPageInfoEvent() {
        compositeDisposable.add(pageGeneratorUseCase.pageInfoEvent.subscribe {
            // A page without analytics keeps the previous value, so pageAnalytics may still
            // describe an earlier page.
            if (it.analytics != null) {
                pageAnalytics = it.analytics
            }
        })
    }

    fun attachLifecycle(owner: LifecycleOwner) {
        // The notifier must also implement LifecycleObserver; otherwise this cast throws
        // ClassCastException.
        owner.lifecycle.addObserver(contentExpirationNotifier as LifecycleObserver)
    }

    //region Load state emitter
    private fun registerLoadingStateEvent() {
        compositeDisposable.add(pageGeneratorUseCase.loadingStateEvent.subscribe { event ->
            val status = event.status
            when (status) {
                is LoadStatus.Loading -> refreshing.set(true)
                is LoadStatus.Success -> {
                    placeholderShow.set(false)
                    refreshing.set(false)
                }
                is LoadStatus.Error -> {
                    // An error only stops the spinner and leaves placeholderShow as it was.
                    refreshing.set(false)
                }
            }
        })
    }
    //endregion Load state emitter

    //region Content refresh
    private fun refreshContent() {
        viewModelScope.launch {
            // With no section set, the coroutine ends at once, so refresh requests made before a
            // section is chosen are dropped rather than queued.
            section?.let { generatePage(it) }
        }
    }

    private suspend fun generatePage(section: SectionDomain) {
        val useCaseParams = CreateArticlesPagedFactoryUseCase.Params(section)
        // On Left the failure is only logged and pageFactory keeps its previous factory, so the
        // list shown does not change.
        when (val result = pageGeneratorUseCase(useCaseParams)) {
            is Either.Left -> Timber.e("Failure to create page factory")
            is Either.Right -> pageFactory.set(result.value)
        }
    }

    //endregion Content refresh

    //region Try again onClick listener
    override fun onClickTryAgain(v: View) {
        refreshContent()
    }
    //endregion Try again onClick listener

    override fun onCleared() {
        super.onCleared()
        // This ends the three subscriptions made in init; coroutines started by refreshContent are
        // cancelled through viewModelScope instead.
        compositeDisposable.dispose()
    }

    fun onResume() {
        // Does nothing until adapterCreateCallback has stored an adapter.
        adapter?.onResume()
    }
}
