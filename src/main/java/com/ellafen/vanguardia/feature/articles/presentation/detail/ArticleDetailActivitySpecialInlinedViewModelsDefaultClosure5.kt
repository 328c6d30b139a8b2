/*
 * Wraps an activity as a function that hands back its ViewModelStore whenever it is called.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ArticleDetailActivitySpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Reads the store on each call instead of capturing it once.
     */
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
