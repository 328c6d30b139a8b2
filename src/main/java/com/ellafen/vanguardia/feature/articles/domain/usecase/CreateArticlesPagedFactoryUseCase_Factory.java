/*
 * Supplies CreateArticlesPagedFactoryUseCase objects to Dagger from a repository provider and a
 * threading model provider. The factory only holds the providers. Each get() resolves both and
 * passes them through newInstance to the constructor, so every call yields a new use case.
 */
package com.ellafen.vanguardia.feature.articles.domain.usecase;

import com.ellafen.common.threading.ThreadingModel;
import com.ellafen.vanguardia.feature.articles.domain.ArticlesRepositoryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateArticlesPagedFactoryUseCase_Factory implements Factory<CreateArticlesPagedFactoryUseCase> {
  private final Provider<ArticlesRepositoryProvider> repoProvider;

  private final Provider<ThreadingModel> threadingModelProvider;

  public CreateArticlesPagedFactoryUseCase_Factory(Provider<ArticlesRepositoryProvider> repoProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    this.repoProvider = repoProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public CreateArticlesPagedFactoryUseCase get() {
    // Whether repoProvider returns a shared ArticlesRepositoryProvider depends on how that type is
    // bound. This factory does no caching of its own.
    return newInstance(repoProvider.get(), threadingModelProvider.get());
  }

  public static CreateArticlesPagedFactoryUseCase_Factory create(
      Provider<ArticlesRepositoryProvider> repoProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    return new CreateArticlesPagedFactoryUseCase_Factory(repoProvider, threadingModelProvider);
  }

  public static CreateArticlesPagedFactoryUseCase newInstance(ArticlesRepositoryProvider repo,
      ThreadingModel threadingModel) {
    return new CreateArticlesPagedFactoryUseCase(repo, threadingModel);
  }
}
