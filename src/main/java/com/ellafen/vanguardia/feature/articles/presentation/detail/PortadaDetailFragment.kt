/*
 * Fragment whose navigation argument is the portada URL, read from environmentHolder each time
 * getNavigationArgKind is called.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import com.ellafen.vanguardia.core.environ.portadaUrl
import com.ellafen.vanguardia.feature.home.presentation.PortadaFragmentDelegate

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PortadaDetailFragment : Hilt_PortadaDetailFragment() {

    /**
     * Hilt fills delegate by field injection when the fragment attaches, so it must not be read
     * before then.
     */
    @Inject
    lateinit var delegate: PortadaFragmentDelegate

    override fun getNavigationArgKind(): ArgKind {
        return ArgKind.Url(
            url = environmentHolder.get().portadaUrl
        )
    }
}
