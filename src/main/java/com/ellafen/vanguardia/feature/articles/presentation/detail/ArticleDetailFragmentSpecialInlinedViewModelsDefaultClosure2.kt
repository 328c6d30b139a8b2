/*
 * Calls an untyped producer and casts what it returns to ViewModelStoreOwner.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import androidx.lifecycle.ViewModelStoreOwner

class ArticleDetailFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    /**
     * A produced value that is not an owner throws ClassCastException here.
     */
    override fun invoke(): ViewModelStoreOwner =
        this@ArticleDetailFragmentSpecialInlinedViewModelsDefaultClosure2.ownerProducer() as ViewModelStoreOwner
}
