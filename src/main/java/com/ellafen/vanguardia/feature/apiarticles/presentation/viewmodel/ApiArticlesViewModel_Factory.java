/*
 * Creates ApiArticlesViewModel instances from three providers: a SavedStateHandle, an
 * ApiArticlesDomainServiceFactory and an EnvironmentHolder. Each get call pulls one value from
 * every provider and passes them to the constructor through newInstance. The view model is handed
 * the factory rather than a service, so a service for a given SectionDomain is only built when
 * create(section) is called on that factory.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ellafen.vanguardia.core.environ.EnvironmentHolder;
import com.ellafen.vanguardia.feature.apiarticles.domain.ApiArticlesDomainServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApiArticlesViewModel_Factory implements Factory<ApiArticlesViewModel> {
  // Queried on every get, so each new view model receives whatever handle this provider returns at
  // that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ApiArticlesDomainServiceFactory> domainServiceFactoryProvider;

  private final Provider<EnvironmentHolder> environmentHolderProvider;

  public ApiArticlesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiArticlesDomainServiceFactory> domainServiceFactoryProvider,
      Provider<EnvironmentHolder> environmentHolderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.domainServiceFactoryProvider = domainServiceFactoryProvider;
    this.environmentHolderProvider = environmentHolderProvider;
  }

  @Override
  public ApiArticlesViewModel get() {
    return newInstance(savedStateHandleProvider.get(), domainServiceFactoryProvider.get(), environmentHolderProvider.get());
  }

  public static ApiArticlesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiArticlesDomainServiceFactory> domainServiceFactoryProvider,
      Provider<EnvironmentHolder> environmentHolderProvider) {
    return new ApiArticlesViewModel_Factory(savedStateHandleProvider, domainServiceFactoryProvider, environmentHolderProvider);
  }

  // Lets a caller supply the three values without providers, for example a SavedStateHandle built
  // by hand. It performs no null checks.
  public static ApiArticlesViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiArticlesDomainServiceFactory domainServiceFactory,
      EnvironmentHolder environmentHolder) {
    return new ApiArticlesViewModel(savedStateHandle, domainServiceFactory, environmentHolder);
  }
}
