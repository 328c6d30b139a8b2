/*
 * Wraps an optional extras producer and an activity as a function that yields the CreationExtras
 * used when building a ViewModel.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ArticleDetailActivitySpecialInlinedViewModelsDefaultClosure6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    /**
     * When no producer was given, this falls back to the activity's default creation extras.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
