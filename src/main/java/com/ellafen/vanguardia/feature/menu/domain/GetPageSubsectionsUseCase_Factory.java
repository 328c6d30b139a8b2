/*
 * Builds GetPageSubsectionsUseCase objects for Dagger from three providers: a threading model, an
 * articles repository provider and a remote configuration. The constructor only stores the
 * providers. Each get() asks every provider for a value and hands all three to newInstance, which
 * calls the use case constructor, so nothing is cached here.
 */
package com.ellafen.vanguardia.feature.menu.domain;

import com.ellafen.common.threading.ThreadingModel;
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration;
import com.ellafen.vanguardia.feature.articles.domain.ArticlesRepositoryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPageSubsectionsUseCase_Factory implements Factory<GetPageSubsectionsUseCase> {
  private final Provider<ThreadingModel> threadingModelProvider;

  private final Provider<ArticlesRepositoryProvider> repoProvider;

  private final Provider<RemoteConfiguration> remoteConfigsProvider;

  public GetPageSubsectionsUseCase_Factory(Provider<ThreadingModel> threadingModelProvider,
      Provider<ArticlesRepositoryProvider> repoProvider,
      Provider<RemoteConfiguration> remoteConfigsProvider) {
    this.threadingModelProvider = threadingModelProvider;
    this.repoProvider = repoProvider;
    this.remoteConfigsProvider = remoteConfigsProvider;
  }

  @Override
  public GetPageSubsectionsUseCase get() {
    // Providers are read in this order: threading model, repository, configuration. A provider
    // that throws stops the build before the use case constructor runs.
    return newInstance(threadingModelProvider.get(), repoProvider.get(), remoteConfigsProvider.get());
  }

  public static GetPageSubsectionsUseCase_Factory create(
      Provider<ThreadingModel> threadingModelProvider,
      Provider<ArticlesRepositoryProvider> repoProvider,
      Provider<RemoteConfiguration> remoteConfigsProvider) {
    return new GetPageSubsectionsUseCase_Factory(threadingModelProvider, repoProvider, remoteConfigsProvider);
  }

  public static GetPageSubsectionsUseCase newInstance(ThreadingModel threadingModel,
      ArticlesRepositoryProvider repo, RemoteConfiguration remoteConfigs) {
    return new GetPageSubsectionsUseCase(threadingModel, repo, remoteConfigs);
  }
}
