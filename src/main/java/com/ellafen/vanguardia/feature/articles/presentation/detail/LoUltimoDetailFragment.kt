/*
 * Fragment whose navigation argument is the loultimo URL, read from environmentHolder each time
 * getNavigationArgKind is called.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import com.ellafen.vanguardia.core.environ.loultimoUrl

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoUltimoDetailFragment : Hilt_LoUltimoDetailFragment() {
    override fun getNavigationArgKind(): ArgKind {
        return ArgKind.Url(
            url = environmentHolder.get().loultimoUrl
        )
    }
}
