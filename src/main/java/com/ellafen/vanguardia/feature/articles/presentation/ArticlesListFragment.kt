/*
 * Shows the article list for one section, backed by a view model and a data-bound layout. After
 * the view is inflated, the section is picked asynchronously: an overridable hook comes first,
 * then the section that newInstance stored in the arguments. While the fragment is resumed, it
 * listens to toolbar events from an activity-scoped view model, which open favourites or scroll
 * the list to the top. It also reports a screen view once the view model's page analytics exist,
 * retrying while they are missing.
 */
package com.ellafen.vanguardia.feature.articles.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.databinding.FragmentArticlesListBinding
import com.ellafen.vanguardia.feature.articles.domain.ArticlePage
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticlesListViewModel
import com.ellafen.vanguardia.feature.favourites.domain.GetFavouritesIdsUseCase
import com.ellafen.vanguardia.feature.favourites.presentation.openFavourites
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import com.ellafen.vanguardia.ui.viewmodel.ToolbarEvent
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class ArticlesListFragment : Hilt_ArticlesListFragment() {
    internal val viewModel: ArticlesListViewModel by viewModels()

    @Inject
    lateinit var appTracker: GodoTracker
    /**
     * Scoped to the activity, so every fragment that collects this same instance receives toolbar
     * events from the activity's toolbar.
     */
    private val toolbarViewModel: ToolbarViewModel by viewModels({ requireActivity() })

    @Inject
    lateinit var favSectionUseCase: Provider<GetFavouritesIdsUseCase>

    /**
     * Non-null only between onCreateView and onDestroyView, so code that may run outside that
     * span, such as the toolbar handler, reads it with a safe call.
     */
    internal var binding: FragmentArticlesListBinding? = null
    private var bookmarksEventJob: Job? = null
    private var reportJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentArticlesListBinding>(inflater, R.layout.fragment_articles_list, container, false, bindingComponent)
        binding.lifecycleOwner = this
        binding.model = viewModel
        this.binding = binding
        viewModel.attachLifecycle(this)

        // get the section to load
        lifecycleScope.launch {
            // Runs after the view is returned, so the view model gets its section asynchronously.
            // A non-null result from defaultSection wins over the arguments, and if neither
            // supplies a section the value is null.
            viewModel.section = defaultSection() ?: getExtraSection()
        }

        return binding.root
    }

    /**
     * Hook for subclasses; returning null here makes the base fragment fall back to the section
     * passed through newInstance.
     */
    open suspend fun defaultSection(): SectionDomain? {
        return null
    }

    override fun onResume() {
        super.onResume()

        // Collected in the view lifecycle scope and cancelled in onPause, so toolbar clicks are
        // handled only while this fragment is resumed.
        bookmarksEventJob = viewLifecycleOwner.lifecycleScope.launch {
            toolbarViewModel.toolbarEvent.collect { event ->
                when (event) {
                    is ToolbarEvent.MenuIconClick -> {
                        if (event.id == R.id.menu_bookmarks) {
                            openFavourites(event.context, favSectionUseCase.get(), { appTracker.sendEvent("layout", "leer-despues", "bookmark") })
                        }
                    }
                    is ToolbarEvent.MainImageClick -> {
                        binding?.list?.scrollToPosition(0)
                    }
                    is ToolbarEvent.SyntheticNavIconClick -> Unit
                }
            }
        }

        // GA + DMP Reporting
        reportJob?.cancel()
        // Launched in the fragment's own scope, not the view's. The previous job is cancelled just
        // before, so each resume starts a fresh report loop.
        reportJob = lifecycleScope.launch {
            if (viewModel.pageAnalytics == null) {
                // page analytics was not set yet
                retry(block = ArticlesListFragmentOnResumeClosure2x1(this@ArticlesListFragment))
            } else {
                // page analytics was already set
                reportScreen(viewModel.pageAnalytics)
            }
        }

        viewModel.onResume()
    }

    /**
     * Does nothing when analytics are null; otherwise sends one screen view with the page's screen
     * name and both data layers.
     */
    internal fun reportScreen(pageAnalytics: ArticlePage.Analytics?) {
        pageAnalytics?.let {
            appTracker.sendScreenView(requireActivity(), it.screenName, it.dataLayer, it.dmpDataLayer, null)
        }
    }

    /**
     * Retries a suspending block [times] number of times waiting [delay]ms between retries
     */
    private suspend fun <T> retry(times: Int = 60, delay: Long = 1000L, block: suspend (Boolean) -> T): T {
        var currentDelay = delay
        // With the defaults, up to 59 attempts run with waits of 1000, 2000, 3000 ms and so on,
        // and their exceptions are swallowed. The sixtieth call gets true and lets its exception
        // propagate, after waits totalling 1770 seconds.
        repeat(times - 1) {
            try {
                // A successful call returns from retry itself, ending the loop early.
                return block(false)
            } catch (e: Exception) {
                // you can log an error here and/or make a more specific try/catch block
            }
            kotlinx.coroutines.delay(currentDelay)
            currentDelay += delay
        }
        return block(true) // last attempt
    }

    override fun onPause() {
        bookmarksEventJob?.cancel()
        bookmarksEventJob = null
        super.onPause()
    }

    override fun onDestroyView() {
        // Unbinding and clearing the reference stops the fragment from holding the destroyed view
        // while it outlives it.
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Fragment arguments key to include the section's data to be loaded.
         */
        private const val EXTRA_SECTION = "extraSection"

        /**
         * Retrieves the section data from the fragment arguments.
         * @return When a fragment is created and the initial section is unknown, the fragment arguments
         * should include the section data to be loaded.
         */
        private fun Fragment.getExtraSection() = arguments?.getParcelable<Parcelable>(EXTRA_SECTION) as? SectionDomain

        /**
         * Constructs a new fragment instance with the specified section as initial section to load.
         */
        fun newInstance(section: SectionDomain): ArticlesListFragment {
            // Only the argument bundle is set here. getExtraSection reads it back, and a stored
            // value that is not a SectionDomain yields null.
            val fragment = ArticlesListFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_SECTION, section)
            fragment.arguments = bundle
            return fragment
        }
    }
}
