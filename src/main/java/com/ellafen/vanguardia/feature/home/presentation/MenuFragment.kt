/*
 * Builds the hamburger menu screen from a data-bound layout whose model is the fragment-scoped
 * SectionListViewModel. It wires three click paths: read-later opens favourites, the privacy area
 * opens consent preferences, and the edition label opens a popup of alternative editions. The
 * edition label follows the user's stored current edition through a flow collected for the
 * lifetime of the view. Analytics events accompany each tap, and a screen view is reported on
 * every resume.
 */
package com.ellafen.vanguardia.feature.home.presentation

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.collection.SparseArrayCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.config.domain.Edition
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.databinding.FragmentMenuBinding
import com.ellafen.vanguardia.feature.favourites.domain.GetFavouritesIdsUseCase
import com.ellafen.vanguardia.feature.favourites.presentation.openFavourites
import com.ellafen.vanguardia.feature.menu.presentation.SectionListViewModel
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {

    companion object {
        fun newInstance(): MenuFragment {
            return MenuFragment()
        }
    }

    @Inject
    lateinit var getFavouritesUrlUseCaseProvider: Provider<GetFavouritesIdsUseCase>

    @Inject
    lateinit var appTracker: GodoTracker

    @Inject
    lateinit var userManager: UserPreferencesManager

    @Inject
    lateinit var remoteConfiguration: RemoteConfiguration

    private var binding: FragmentMenuBinding? = null

    private val sectionListModel: SectionListViewModel by viewModels()

    @Inject
    lateinit var remoteConfigs: RemoteConfiguration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentMenuBinding>(
            inflater,
            R.layout.fragment_menu,
            container,
            false,
            bindingComponent
        ).apply {
            // Runs on the fragment's own lifecycleScope and takes a new use case from the Provider
            // on each tap; the trailing lambda carries the bookmark tracking event into
            // openFavourites.
            menuReadLater.setOnClickListener { view ->
                lifecycleScope.launch {
                    openFavourites(
                        context = view.context,
                        getFavouritesIdsUseCase = getFavouritesUrlUseCaseProvider.get()
                    ) {
                        appTracker.sendEvent(
                            "menu",
                            "menu-hamburguesa",
                            "bookmark"
                        )
                    }
                }
            }
            // Receives the binding being configured, because the field is only assigned after
            // inflation finishes.
            configEditions(this)

            // Sends two events per tap, the first using the visible label text as its action, the
            // second the fixed menu event.
            privacyArea.setOnClickListener {
                appTracker.sendEvent(
                    "menu-hamburguesa",
                    privacyArea.text.toString(),
                    ""
                )
                appTracker.sendEvent(
                    "menu",
                    "menu-hamburguesa",
                    "area-privacidad"
                )
                lifecycleScope.launch {
                    // Any exception from the consent preferences screen is logged and swallowed,
                    // so a failing call does not crash the menu.
                    try {
                        remoteConfigs.consentManager.displayPreferences(requireActivity())
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to display consent manager preferences")
                    }
                }
            }
        }
        // A lifecycle owner lets the layout observe lifecycle-aware values in the model and
        // refresh as they change.
        binding.lifecycleOwner = this
        binding.model = sectionListModel
        this.binding = binding
        return binding.root
    }

    private fun configEditions(binding: FragmentMenuBinding) {
        val editions = remoteConfigs.editions

        // Hiding the label does not stop the collection below, so text and listener are still set
        // on the invisible view.
        if (editions.isEmpty()) {
            binding.edition.visibility = View.GONE
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        this.viewLifecycleOwner.lifecycleScope.launch {
            userManager.observeCurrentEdition()
                .distinctUntilChanged()
                .collect { edition ->
                    if (edition != null) {
                        binding.edition.text = "Edición ${edition.displayName}"
                        // The listener is replaced on each new edition, so the popup always
                        // excludes the latest current one.
                        binding.edition.setOnClickListener { view ->
                            val menu =
                                PopupMenu(view.context, view, Gravity.END)

                            // Item ids are positions in the editions list, with the current
                            // edition skipped by id; for editions A, B and C with B current, the
                            // items get ids 0 and 2.
                            editions.forEachIndexed { index: Int, item: Edition ->
                                if (item.id != edition.id)
                                    menu.menu.add(
                                        Menu.NONE,
                                        index,
                                        Menu.NONE,
                                        "Edición ${item.displayName}"
                                    )
                            }

                            menu.setOnMenuItemClickListener { item ->
                                if (item.itemId in 0 until editions.size)
                                    userManager.saveCurrentEdition(editions[item.itemId])
                                true
                            }
                            menu.show()
                        }
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, with an empty parameter array and no extra values.
        appTracker.sendScreenView(requireActivity(), "/menu", SparseArrayCompat(), null, null)
    }
}
