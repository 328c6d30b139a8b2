package com.ellafen.vanguardia.hacks

import android.content.Intent
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ellafen.vanguardia.core.extension.EventProcessor
import com.ellafen.vanguardia.feature.home.presentation.viewmodel.HomeViewModel
import com.ellafen.vanguardia.feature.home.presentation.viewmodel.TabNavigationEvent
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Joins the bottom tabs of the home to the navigation: every tab has its own [NavHostFragment]
 * (its own back stack) in [containerId], only the one of the selected tab is attached.
 * Selecting a tab in [model] shows its host; [onControllerChanged] gets the controller shown.
 * A deep link in [intent] selects the tab whose graph handles it.
 *
 * @return the connection; disposing it stops following the tab selection.
 */
fun setupWithNavController(
    model: HomeViewModel,
    lifecycleOwner: LifecycleOwner,
    fragmentManager: FragmentManager,
    @IdRes containerId: Int,
    intent: Intent,
    onControllerChanged: (NavController) -> Unit,
): Disposable {
    val hosts = model.tabs.mapIndexed { index, tab ->
        obtainNavHostFragment(fragmentManager, "bottomNavigation#$index", tab.graphResourceId, containerId)
    }
    var disposed = false

    fun select(index: Int) {
        if (disposed || index !in hosts.indices || lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val selected = hosts[index]
        fragmentManager.beginTransaction().apply {
            hosts.forEach { host -> if (host === selected) attach(host) else detach(host) }
            setPrimaryNavigationFragment(selected)
            setReorderingAllowed(true)
        }.commitNowAllowingStateLoss()
        onControllerChanged(selected.navController)
    }

    model.registerProcessor(TabNavigationEvent::class, object : EventProcessor<TabNavigationEvent> {
        override fun postEvent(event: TabNavigationEvent) = select(model.tabs.indexOf(event.targetTab))
        override fun dispose() = Unit
    })

    select(model.selectedIndex.value ?: 0)

    hosts.forEachIndexed { index, host ->
        if (host.navController.handleDeepLink(intent) && model.selectedIndex.value != index) {
            model.selectedIndex.value = index
        }
    }

    return Disposables.fromAction { disposed = true }
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    graphResId: Int,
    containerId: Int,
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
    val host = NavHostFragment.create(graphResId)
    fragmentManager.beginTransaction()
        .add(containerId, host, tag)
        .commitNow()
    return host
}
