package com.ellafen.vanguardia.feature.apiarticles.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.ellafen.vanguardia.feature.home.presentation.PortadaFragmentDelegate
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The articles of a section (and its subsections as tabs) read from the API, drawn with Compose.
 * Without a section it shows the front page of the current environment.
 */
@AndroidEntryPoint
class ApiArticlesFragment : Hilt_ApiArticlesFragment() {

    @Inject
    lateinit var delegate: PortadaFragmentDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(ComposableSingletonsApiArticlesFragment.lambda2)
    }

    companion object {
        /**
         * Key of the section in the arguments, read by the view model from its saved state.
         */
        private const val EXTRA_SECTION = "section"

        fun newInstance(section: SectionDomain): ApiArticlesFragment =
            ApiArticlesFragment().apply {
                arguments = bundleOf(EXTRA_SECTION to section)
            }
    }
}
