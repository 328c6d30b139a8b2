/*
 * Suspend callback that reports the fragment's page analytics as the screen, throwing when those
 * analytics are null and ready is false.
 */
package com.ellafen.vanguardia.feature.articles.presentation

internal class ArticlesListFragmentOnResumeClosure2x1(private val fragment: ArticlesListFragment) : suspend (Boolean) -> Unit {

    override suspend fun invoke(ready: Boolean) {
        if (fragment.viewModel.pageAnalytics == null && !ready) {
            throw Exception("ScreenName not present yet")
        }
        fragment.reportScreen(fragment.viewModel.pageAnalytics)
    }

}
