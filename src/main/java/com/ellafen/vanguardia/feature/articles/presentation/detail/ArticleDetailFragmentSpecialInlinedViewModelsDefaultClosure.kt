/*
 * A no-argument function that returns the fragment passed to its constructor, the same object on
 * every call.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import androidx.fragment.app.Fragment

class ArticleDetailFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = this@ArticleDetailFragmentSpecialInlinedViewModelsDefaultClosure.fragment
}
