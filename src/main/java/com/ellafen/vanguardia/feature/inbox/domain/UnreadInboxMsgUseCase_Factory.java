/*
 * Builds UnreadInboxMsgUseCase around a single InboxRepository. The constructor and create only
 * keep the provider, and each get() resolves it and makes a new use case.
 */
package com.ellafen.vanguardia.feature.inbox.domain;

import com.ellafen.vanguardia.feature.inbox.data.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnreadInboxMsgUseCase_Factory implements Factory<UnreadInboxMsgUseCase> {
  private final Provider<InboxRepository> repositoryProvider;

  public UnreadInboxMsgUseCase_Factory(Provider<InboxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No instance is cached here, so repeated calls return distinct use cases that may still share
   * one repository if the provider returns the same one.
   */
  @Override
  public UnreadInboxMsgUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UnreadInboxMsgUseCase_Factory create(
      Provider<InboxRepository> repositoryProvider) {
    return new UnreadInboxMsgUseCase_Factory(repositoryProvider);
  }

  public static UnreadInboxMsgUseCase newInstance(InboxRepository repository) {
    return new UnreadInboxMsgUseCase(repository);
  }
}
