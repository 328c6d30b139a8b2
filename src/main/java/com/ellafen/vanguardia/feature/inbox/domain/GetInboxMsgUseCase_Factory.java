/*
 * Builds GetInboxMsgUseCase around one InboxRepository. The stored provider is asked only when
 * get() runs, so no repository is obtained until a use case is actually needed.
 */
package com.ellafen.vanguardia.feature.inbox.domain;

import com.ellafen.vanguardia.feature.inbox.data.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInboxMsgUseCase_Factory implements Factory<GetInboxMsgUseCase> {
  private final Provider<InboxRepository> repoProvider;

  public GetInboxMsgUseCase_Factory(Provider<InboxRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetInboxMsgUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetInboxMsgUseCase_Factory create(Provider<InboxRepository> repoProvider) {
    return new GetInboxMsgUseCase_Factory(repoProvider);
  }

  /**
   * Usable without any provider, to pass an existing repository in directly.
   */
  public static GetInboxMsgUseCase newInstance(InboxRepository repo) {
    return new GetInboxMsgUseCase(repo);
  }
}
