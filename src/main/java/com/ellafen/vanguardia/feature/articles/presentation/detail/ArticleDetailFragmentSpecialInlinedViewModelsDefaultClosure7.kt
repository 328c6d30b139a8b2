/*
 * Supplies the ViewModelStore of a lazily resolved owner, reading it from the owner again on every
 * call.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ArticleDetailFragmentSpecialInlinedViewModelsDefaultClosure7(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * The first call forces the lazy owner into existence.
     */
    override fun invoke(): ViewModelStore =
        this@ArticleDetailFragmentSpecialInlinedViewModelsDefaultClosure7.ownerDelegate.value.viewModelStore
}
