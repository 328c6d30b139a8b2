/*
 * Chooses the ViewModelProvider.Factory for building a view model: the owner's default factory
 * when the owner offers one, else the fragment's own default factory.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ArticleDetailFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value forces the lazy owner. An owner that is not a
     * HasDefaultViewModelProviderFactory falls through to the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (this@ArticleDetailFragmentSpecialInlinedViewModelsDefaultClosure5.ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: this@ArticleDetailFragmentSpecialInlinedViewModelsDefaultClosure5.fragment.defaultViewModelProviderFactory
}
