/*
 * Producer that returns the same fragment instance on every call.
 */
package com.ellafen.vanguardia.feature.articles.presentation

import androidx.fragment.app.Fragment

class ArticlesListFragmentSpecialInlinedViewModelsDefaultClosure5(
        private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
