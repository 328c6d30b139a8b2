/*
 * Keeps the selected home tab index in saved state and turns each change into a tab navigation
 * event, plus an analytics event after the first. The index LiveData feeds an observer that sets
 * selectedTab, whose observable delegate pushes the events. The view model also builds the
 * toolbar-navigation binding and shows snack messages for in-app update progress.
 */
package com.ellafen.vanguardia.feature.home.presentation.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.extension.EventSink
import com.ellafen.vanguardia.core.extension.EventSource
import com.ellafen.vanguardia.core.extension.standardEventSink
import com.ellafen.vanguardia.core.extension.standardEventSource
import com.ellafen.vanguardia.core.util.BindingSnackProvider
import com.ellafen.vanguardia.core.util.ExternalOpener
import com.ellafen.vanguardia.core.util.IBindingSnackProvider
import com.ellafen.vanguardia.core.util.SnackAction
import com.ellafen.vanguardia.core.util.SnackMessage
import com.ellafen.vanguardia.feature.home.domain.InstallStatus
import com.ellafen.vanguardia.feature.home.presentation.InAppUpdater
import com.ellafen.vanguardia.feature.home.presentation.tabs.HomeTab
import com.ellafen.vanguardia.feature.home.presentation.tabs.HomeTabFactory
import com.ellafen.vanguardia.feature.home.presentation.tabs.InboxTab
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.properties.Delegates

@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    tabsFactory: HomeTabFactory,
    internal val appTracker: GodoTracker,
    externalOpener: ExternalOpener,
) : ViewModel(), EventSource by standardEventSource(), EventSink by standardEventSink(),
    IBindingSnackProvider by BindingSnackProvider() {

    /**
     * Stored under "selectedIndex" in SavedStateHandle, so the selection is restored with saved
     * state; it defaults to 0.
     */
    val selectedIndex: MutableLiveData<Int> = savedStateHandle.getLiveData<Int>("selectedIndex", 0)
    /**
     * The order of this list defines which tab each index selects.
     */
    val tabs: List<HomeTab> = tabsFactory.createTabs()

    // The initial tab selection is not reported to analytics.
    private var firstTimeLoad: Boolean = true

    /**
     * Starting from InvalidHomeTab makes the first real tab differ, so it still emits. Tabs are
     * compared by identity, so reselecting the same instance does nothing. Example: index 0 at
     * start pushes an event without analytics; a later index 2 pushes an event and sends the label
     * of tab 2.
     */
    private var selectedTab by Delegates.observable<HomeTab>(InvalidHomeTab) { _, old, new ->
        if (old !== new) {
            pushEvent(TabNavigationEvent(new))
            if (firstTimeLoad) {
                firstTimeLoad = false
            }
            else {
                appTracker.sendEvent(
                    category = "menu",
                    action = "menu-inferior",
                    label = new.analyticsLabel
                )
            }
        }
    }

    init {
        // observeForever has no lifecycle owner, so this observer stays registered for the view
        // model's life. An out-of-range index is ignored and keeps the previous tab.
        selectedIndex.observeForever { selectIndex ->
            if (selectIndex != null) {
                selectedTab = tabs.getOrNull(selectIndex) ?: return@observeForever
            }
        }
    }

    /**
     * The caller owns the returned Disposable and must dispose it to release the toolbar. It must
     * be called on a thread with a looper, because the binding posts through a Handler.
     */
    fun setupToolbarWithHomeNav(
        context: Context,
        toolbar: ToolbarViewModel,
        navController: NavController,
        bottomTabView: View,
    ): Disposable =
        HomeToolbarNavUI(context, navController, toolbar, bottomTabView, appTracker, tabs)


    /**
     * DOWNLOADING shows an indefinite message with no action; DOWNLOADED adds an action that calls
     * completeUpdate on the given updater.
     */
    fun notifyInstallStatus(installStatus: InstallStatus, inAppUpdater: InAppUpdater) {
        val snackMessage = when (installStatus) {
            InstallStatus.DOWNLOADING -> SnackMessage(
                text = context.getString(R.string.update_downloading),
                duration = Snackbar.LENGTH_INDEFINITE
            )
            InstallStatus.DOWNLOADED -> {
                val snackAction = SnackAction(
                    text = context.getString(R.string.update_install)
                ) { inAppUpdater.completeUpdate() }

                SnackMessage(
                    text = context.getString(R.string.update_downloaded),
                    action = snackAction,
                    duration = Snackbar.LENGTH_INDEFINITE
                )
            }
        }

        showSnack(snackMessage)
    }

    override fun onCleared() {
        super.onCleared()
        // Only the first InboxTab in the list is disposed.
        tabs.filterIsInstance<InboxTab>().firstOrNull()?.dispose()
    }
}
