/*
 * Calls an untyped producer and casts its result to ViewModelStoreOwner on each invocation.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import androidx.lifecycle.ViewModelStoreOwner

class ArticleDetailFragmentSpecialInlinedViewModelsDefaultClosure6(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    /**
     * Any produced value that is not an owner throws ClassCastException here.
     */
    override fun invoke(): ViewModelStoreOwner =
        this@ArticleDetailFragmentSpecialInlinedViewModelsDefaultClosure6.ownerProducer() as ViewModelStoreOwner
}
