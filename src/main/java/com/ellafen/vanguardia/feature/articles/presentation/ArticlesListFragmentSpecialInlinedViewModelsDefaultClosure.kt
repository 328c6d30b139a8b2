/*
 * Function object that returns whatever ViewModelStoreOwner the wrapped producer yields, calling
 * the producer anew on each invocation.
 */
package com.ellafen.vanguardia.feature.articles.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ArticlesListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
