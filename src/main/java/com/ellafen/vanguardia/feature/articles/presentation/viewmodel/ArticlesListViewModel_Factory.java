/*
 * Dagger Factory that builds an ArticlesListViewModel from five providers: the application
 * context, the SavedStateHandle, the use case that creates paged article factories, the item view
 * model factories and the content expiration notifier. get() asks each provider once, in
 * constructor order, and returns a new view model. create() wraps the providers for the component,
 * and newInstance() builds from ready values.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ellafen.vanguardia.core.util.ContentExpirationNotifier;
import com.ellafen.vanguardia.di.viewmodel.ItemViewModelFactories;
import com.ellafen.vanguardia.feature.articles.domain.usecase.CreateArticlesPagedFactoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlesListViewModel_Factory implements Factory<ArticlesListViewModel> {
  private final Provider<Context> appContextProvider;

  /**
   * Its value differs for each view model instance, so it has to be read on every get() and never
   * cached in this factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Feeds the constructor's CreateArticlesPagedFactoryUseCase parameter.
   */
  private final Provider<CreateArticlesPagedFactoryUseCase> pageGeneratorUseCaseProvider;

  /**
   * The field name is used as it stands and must match the constructor and create() parameters.
   */
  private final Provider<ItemViewModelFactories> itemViewModelFactoiesProvider;

  private final Provider<ContentExpirationNotifier> contentExpirationNotifierProvider;

  public ArticlesListViewModel_Factory(Provider<Context> appContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreateArticlesPagedFactoryUseCase> pageGeneratorUseCaseProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoiesProvider,
      Provider<ContentExpirationNotifier> contentExpirationNotifierProvider) {
    this.appContextProvider = appContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pageGeneratorUseCaseProvider = pageGeneratorUseCaseProvider;
    this.itemViewModelFactoiesProvider = itemViewModelFactoiesProvider;
    this.contentExpirationNotifierProvider = contentExpirationNotifierProvider;
  }

  @Override
  public ArticlesListViewModel get() {
    // Argument order here must match the ArticlesListViewModel constructor exactly, because all
    // five values are passed by position.
    return newInstance(appContextProvider.get(), savedStateHandleProvider.get(), pageGeneratorUseCaseProvider.get(), itemViewModelFactoiesProvider.get(), contentExpirationNotifierProvider.get());
  }

  public static ArticlesListViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreateArticlesPagedFactoryUseCase> pageGeneratorUseCaseProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoiesProvider,
      Provider<ContentExpirationNotifier> contentExpirationNotifierProvider) {
    return new ArticlesListViewModel_Factory(appContextProvider, savedStateHandleProvider, pageGeneratorUseCaseProvider, itemViewModelFactoiesProvider, contentExpirationNotifierProvider);
  }

  public static ArticlesListViewModel newInstance(Context appContext,
      SavedStateHandle savedStateHandle,
      CreateArticlesPagedFactoryUseCase createArticlesPagedFactoryUseCase,
      ItemViewModelFactories itemViewModelFactories,
      ContentExpirationNotifier contentExpirationNotifier) {
    // Direct construction path, for callers such as tests that already have all five dependencies.
    return new ArticlesListViewModel(appContext, savedStateHandle, createArticlesPagedFactoryUseCase, itemViewModelFactories, contentExpirationNotifier);
  }
}
