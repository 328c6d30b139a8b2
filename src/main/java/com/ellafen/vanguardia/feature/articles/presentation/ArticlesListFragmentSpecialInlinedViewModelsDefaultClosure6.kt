/*
 * Delegates to the wrapped owner producer on each call, returning its result unchanged; no caching
 * happens here.
 */
package com.ellafen.vanguardia.feature.articles.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ArticlesListFragmentSpecialInlinedViewModelsDefaultClosure6(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
