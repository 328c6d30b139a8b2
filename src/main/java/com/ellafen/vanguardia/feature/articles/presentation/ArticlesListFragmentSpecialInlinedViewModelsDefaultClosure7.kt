/*
 * Reads the ViewModelStore from the lazy owner, triggering the owner's resolution on the first
 * invocation rather than at construction.
 */
package com.ellafen.vanguardia.feature.articles.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ArticlesListFragmentSpecialInlinedViewModelsDefaultClosure7(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
