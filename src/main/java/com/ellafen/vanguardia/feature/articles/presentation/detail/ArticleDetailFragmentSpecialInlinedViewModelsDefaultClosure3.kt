/*
 * Supplies the ViewModelStore of a lazily resolved owner, asking the owner again on every call.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ArticleDetailFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * The first call forces the lazy owner to be created.
     */
    override fun invoke(): ViewModelStore =
        this@ArticleDetailFragmentSpecialInlinedViewModelsDefaultClosure3.ownerDelegate.value.viewModelStore
}
