/*
 * Chooses the CreationExtras for building a view model: caller-supplied extras first, then the
 * owner's default extras, else an empty set.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ArticleDetailFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * A supplied extrasProducer short-circuits the rest and leaves the lazy owner unread. With no
     * producer and an owner lacking default-factory support, the result is Empty.
     */
    override fun invoke(): CreationExtras =
        this@ArticleDetailFragmentSpecialInlinedViewModelsDefaultClosure4.extrasProducer?.invoke()
            ?: (this@ArticleDetailFragmentSpecialInlinedViewModelsDefaultClosure4.ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
