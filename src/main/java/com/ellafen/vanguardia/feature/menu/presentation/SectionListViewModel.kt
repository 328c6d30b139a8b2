/*
 * Drives the navigation menu screen. It mirrors the remote configuration's navigation items into
 * an observable list and supplies the factory that turns each section into a NavItemVM. When the
 * tree adapter is created, the view model subscribes to the adapter's section-open events. Each
 * click is reported to the tracker and then opened according to its launch mode. The adapter
 * subscription lives in a SerialDisposable inside the CompositeDisposable disposed in onCleared,
 * while the item collection ends with viewModelScope.
 */
package com.ellafen.vanguardia.feature.menu.presentation

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.core.bindingadapter.AdapterCreateCallback
import com.ellafen.vanguardia.core.bindingadapter.BaseItemViewModelFactory
import com.ellafen.vanguardia.core.bindingadapter.ItemViewModelFactory
import com.ellafen.vanguardia.core.config.domain.MenuSection
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.extension.EventSource
import com.ellafen.vanguardia.core.extension.standardEventSource
import com.ellafen.vanguardia.core.util.ExternalOpener
import com.ellafen.vanguardia.di.viewmodel.ItemViewModelFactories
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData
import com.ellafen.vanguardia.feature.articles.domain.usecase.GetLaunchModeUseCase
import com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailActivity
import com.ellafen.vanguardia.feature.menu.domain.LaunchMode
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import com.ellafen.vanguardia.unclassified.FragmentContainerActivity
import com.inqbarna.adapters.TreeItemVMFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SectionListViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val remoteConfiguration: RemoteConfiguration,
    private val tracker: GodoTracker,
    private val itemViewModelFactories: ItemViewModelFactories,
    private val externalOpener: ExternalOpener,
    private val launchModeUseCase: GetLaunchModeUseCase
): ViewModel(), EventSource by standardEventSource() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds only the latest adapter subscription: setting a new one disposes the previous one, so
     * a recreated adapter does not leave a stale listener.
     */
    private val serialDisposable = SerialDisposable()

    val items = ObservableField<List<MenuSection>>(emptyList())
    /**
     * Read once at construction, so later configuration changes do not update it.
     */
    val bookmarksVisibility: Int = if(remoteConfiguration.isShowBookmarks) View.VISIBLE else View.GONE
    /**
     * Resolved on first access from the injected factory set.
     */
    val itemFactory: ItemViewModelFactory<MenuSection, NavItemVM> by lazy {
        itemViewModelFactories.itemFactory(MenuSectionViewModelFactory::class.java)
    }
    val adapterCallback: AdapterCreateCallback<MenuTreeAdapter> = object: AdapterCreateCallback<MenuTreeAdapter> {
        override fun onAdapterCreated(context: Context, adapter: MenuTreeAdapter) {
            // Each click from the adapter is routed to onItemClickEvent.
            serialDisposable.set(adapter.openSectionEvent.subscribe {
                onItemClickEvent(it)
            })
        }
    }

    init {
        // Registering the serial disposable here lets onCleared dispose whatever adapter
        // subscription is current.
        compositeDisposable.add(serialDisposable)
        viewModelScope.launch {
            // Each emission replaces the whole list; collection stops when viewModelScope is
            // cancelled on clearing.
            remoteConfiguration.observeNavigationItems().collect {
                items.set(it)
            }
        }
    }

    fun onItemClickEvent(event: MenuTreeAdapter.ClickSectionEvent) {
        // Tracking runs before navigation, and reportSection returns the event's section
        // unchanged.
        val domain = reportSection(event)
        // The clicked view's context is the one used to start activities.
        launchSection(domain, event.view.context)
    }

    private fun reportSection(event: MenuTreeAdapter.ClickSectionEvent): SectionDomain {
        val section = event.section
        // Two analytics events per click: this one carries the section label, the next one carries
        // the section id.
        tracker.sendEvent("menu-hamburguesa", section.label, "")
        tracker.sendEvent("menu", "menu-hamburguesa", section.id)
        return section
    }

    private fun launchSection(section: SectionDomain, context: Context) {
        when(section.mode) {
            // Opens the section's article list inside the fragment container screen.
            LaunchMode.Default -> {
                context.startActivity(
                    FragmentContainerActivity.getCallingIntent(
                        context, FragmentContainerActivity.Type.ArticleList(section)
                    )
                )
            }
            // Shows the section URL inside the in-app article detail screen.
            LaunchMode.WebView -> {
                context.startActivity(
                    ArticleDetailActivity.getCallingIntent(context, ArticleDetailData.from(section.url))
                )
            }
            // Hands the URL to the external opener instead of an in-app screen.
            LaunchMode.External -> externalOpener.openUrl(context, section.url)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This also disposes the current adapter subscription held by the serial disposable.
        compositeDisposable.dispose()
    }

    class OpenSectionEvent(val section: SectionDomain)

    /**
     * createInternal builds a NavItemVM directly from a section, and createViewModel, used by the
     * tree adapter, goes through the base class's create.
     */
    class MenuSectionViewModelFactory @Inject constructor(
    ): BaseItemViewModelFactory<MenuSection, NavItemVM>(), TreeItemVMFactory<MenuSection, NavItemVM> {

        override fun createInternal(item: MenuSection): NavItemVM {
            return NavItemVM(item)
        }

        override fun createViewModel(item: MenuSection): NavItemVM {
            return create(item)
        }
    }
}
