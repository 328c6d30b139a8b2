/*
 * Builds ChangeInboxMsgStateUseCase from an InboxRepository and a ThreadingModel. The constructor
 * and create only store the two providers, and get() resolves both and delegates to newInstance.
 */
package com.ellafen.vanguardia.feature.inbox.domain;

import com.ellafen.common.threading.ThreadingModel;
import com.ellafen.vanguardia.feature.inbox.data.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeInboxMsgStateUseCase_Factory implements Factory<ChangeInboxMsgStateUseCase> {
  private final Provider<InboxRepository> repositoryProvider;

  private final Provider<ThreadingModel> threadingModelProvider;

  public ChangeInboxMsgStateUseCase_Factory(Provider<InboxRepository> repositoryProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  /**
   * The repository is resolved before the threading model. Each call yields a new use case object,
   * even when both providers return the same instances.
   */
  @Override
  public ChangeInboxMsgStateUseCase get() {
    return newInstance(repositoryProvider.get(), threadingModelProvider.get());
  }

  public static ChangeInboxMsgStateUseCase_Factory create(
      Provider<InboxRepository> repositoryProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    return new ChangeInboxMsgStateUseCase_Factory(repositoryProvider, threadingModelProvider);
  }

  public static ChangeInboxMsgStateUseCase newInstance(InboxRepository repository,
      ThreadingModel threadingModel) {
    return new ChangeInboxMsgStateUseCase(repository, threadingModel);
  }
}
