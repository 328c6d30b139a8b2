/*
 * Exposes the articles feature's presentation classes to Dagger under abstract types: two
 * factories join maps other code can look up by key, and the event processor is bound directly.
 */
package com.ellafen.vanguardia.feature.articles.presentation.di

import com.ellafen.vanguardia.core.bindingadapter.ItemViewModelFactory
import com.ellafen.vanguardia.core.bindingadapter.PagedAdapterFactory
import com.ellafen.vanguardia.di.viewmodel.ItemFactoryKey
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessor
import com.ellafen.vanguardia.feature.articles.presentation.ArticleEventsProcessorImpl
import com.ellafen.vanguardia.feature.articles.presentation.ArticlesAdapterFactory
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.ArticleViewModelsFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
interface ArticlesPresentationModule {
    /**
     * Contributes to a String-keyed map of PagedAdapterFactory; Dagger rejects a second
     * contribution with the same key in one component.
     */
    @Binds
    @IntoMap
    @StringKey("com.ellafen.articles.adapter.factory")
    fun bindAdapterFactory(impl: ArticlesAdapterFactory): PagedAdapterFactory<*, *>

    /**
     * Keyed by ArticleViewModelsFactory's own class.
     */
    @Binds
    @IntoMap
    @ItemFactoryKey(ArticleViewModelsFactory::class)
    fun bindItemGeneratorFactory(impl: ArticleViewModelsFactory): ItemViewModelFactory<*, *>

    /**
     * Unkeyed, so ArticleEventsProcessor injections receive ArticleEventsProcessorImpl.
     */
    @Binds
    fun bindArticlesEventProcessor(impl: ArticleEventsProcessorImpl): ArticleEventsProcessor
}
