/*
 * Fragment whose navigation argument is the resultados URL, read from environmentHolder whenever
 * getNavigationArgKind runs.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import com.ellafen.vanguardia.core.environ.resultadosUrl

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResultadosDetailFragment : Hilt_ResultadosDetailFragment() {
    override fun getNavigationArgKind(): ArgKind {
        return ArgKind.Url(
            url = environmentHolder.get().resultadosUrl
        )
    }
}
