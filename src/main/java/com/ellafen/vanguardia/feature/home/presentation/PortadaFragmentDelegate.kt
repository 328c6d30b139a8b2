/*
 * Ties toolbar handling to the fragment's lifecycle. The delegate registers itself as an observer
 * when constructed, starts collecting the activity-shared toolbar events on each resume and
 * cancels that collection on pause. As a result, only a resumed front page reacts to toolbar
 * clicks.
 */
package com.ellafen.vanguardia.feature.home.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.environ.EnvironmentHolder
import com.ellafen.vanguardia.feature.favourites.domain.GetFavouritesIdsUseCase
import com.ellafen.vanguardia.feature.favourites.presentation.openFavourites
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginActivity
import com.ellafen.vanguardia.ui.viewmodel.ToolbarEvent
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel
import com.ellafen.vanguardia.unclassified.FragmentContainerActivity
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Handles the toolbar of the front page tab while its fragment is resumed: the navigation icon
 * opens the profile (or the alerts settings when there is no profile) and the bookmarks icon
 * opens the favourites.
 */
class PortadaFragmentDelegate @Inject constructor(
    private val fragment: Fragment,
    private val tracker: GodoTracker,
    private val remoteConfiguration: RemoteConfiguration,
    private val environmentHolderProvider: Provider<EnvironmentHolder>,
    private val favouritesIdsUseCase: GetFavouritesIdsUseCase,
) : DefaultLifecycleObserver {

    /**
     * Non-null only between onResume and onPause; holding it lets onPause stop the collector
     * started by the last resume.
     */
    private var toolbarJob: Job? = null

    init {
        // An observer added to a lifecycle that is already started is brought up to its current
        // state, so it still receives onResume.
        fragment.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Taken from the activity's view model store, so events emitted by the activity's toolbar
        // reach this fragment.
        val toolbar = ViewModelProvider(fragment.requireActivity())[ToolbarViewModel::class.java]
        toolbarJob = fragment.lifecycleScope.launch {
            toolbar.toolbarEvent.collect { event ->
                when (event) {
                    is ToolbarEvent.SyntheticNavIconClick -> openProfile()
                    is ToolbarEvent.MenuIconClick -> if (event.id == R.id.menu_bookmarks) {
                        // openFavourites suspends while it reads the saved ids, which is why it
                        // runs inside this collector. The tracking lambda runs only when the ids
                        // come back as Right.
                        openFavourites(event.context, favouritesIdsUseCase) {
                            tracker.sendEvent("layout", "leer-despues", "bookmark")
                        }
                    }
                    is ToolbarEvent.MainImageClick -> Unit
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Cleared as well as cancelled, so the next onResume starts exactly one fresh collector.
        toolbarJob?.cancel()
        toolbarJob = null
    }

    private fun openProfile() {
        val context = fragment.requireContext()
        val intent = if (remoteConfiguration.loginMode.hasProfile()) {
            MenuLoginActivity.getCallingIntent(context, environmentHolderProvider.get().get().loginMode)
        } else {
            FragmentContainerActivity.getCallingIntent(context, FragmentContainerActivity.Type.Settings())
        }
        fragment.startActivity(intent)
    }
}
