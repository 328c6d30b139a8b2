/*
 * Attaches the toolbar of the home tab that matches the navigation graph at construction, and
 * releases it on disposal. The class is its own Disposable: its atomic reference holds one cleanup
 * action, set at construction, which unregisters the destination listener and releases the current
 * tab's toolbar. Disposal can come from the caller holding the returned Disposable or from a
 * lifecycle's destroy callback.
 */
package com.ellafen.vanguardia.feature.home.presentation.viewmodel

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.feature.home.presentation.tabs.HomeTab
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

internal class HomeToolbarNavUI(
    private val context: Context,
    private val controller: NavController,
    private val viewModel: ToolbarViewModel,
    private val bottomView: View,
    private val appTracker: GodoTracker,
    tabs: List<HomeTab>,
) : AtomicReference<Disposable>(), NavController.OnDestinationChangedListener,
    DefaultLifecycleObserver, Disposable {

    private var currentTab: HomeTab? = null

    init {
        controller.addOnDestinationChangedListener(this)
        // setOnce stores the cleanup action; DisposableHelper.dispose later swaps in the disposed
        // marker and runs that action only once, so repeated dispose calls release the toolbar
        // once.
        DisposableHelper.setOnce(this, Disposables.fromAction(::onDispose))
        val currentGraph = controller.graph
        // first() throws NoSuchElementException if no tab matches the current graph.
        val homeTab = tabs.first { it.matches(currentGraph) }
        // Handler() binds to the constructing thread's looper, so acquisition runs in a later
        // message while currentTab is set at once.
        Handler().post {
            homeTab.acquireToolbar(context, viewModel, bottomView)
        }
        currentTab = homeTab
    }

    private fun onDispose() {
        controller.removeOnDestinationChangedListener(this)
        currentTab?.releaseToolbar(context, viewModel, bottomView)
        currentTab = null
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) = Unit

    /**
     * Ties disposal to the owner's destroy once this object is added as a lifecycle observer.
     */
    override fun onDestroy(owner: LifecycleOwner) = dispose()
    /**
     * True once the reference holds the disposed marker.
     */
    override fun isDisposed() = DisposableHelper.isDisposed(get())
    @MainThread
    override fun dispose() { DisposableHelper.dispose(this) }

}
