/*
 * Builds InboxViewModel from a Context, a GodoTracker, a ChangeInboxMsgStateUseCase and an
 * InboxRepository. The four providers are only stored when the factory is made. Each get()
 * resolves them in constructor order and passes the results to newInstance, which always returns a
 * new view model. The use case also takes an InboxRepository through its own factory, so whether
 * the view model and its use case hold the same repository depends on the providers.
 */
package com.ellafen.vanguardia.feature.inbox.presentation;

import android.content.Context;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.feature.inbox.data.InboxRepository;
import com.ellafen.vanguardia.feature.inbox.domain.ChangeInboxMsgStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GodoTracker> appTrackerProvider;

  private final Provider<ChangeInboxMsgStateUseCase> changeInboxMsgStateUseCaseProvider;

  private final Provider<InboxRepository> inboxRepoProvider;

  public InboxViewModel_Factory(Provider<Context> contextProvider,
      Provider<GodoTracker> appTrackerProvider,
      Provider<ChangeInboxMsgStateUseCase> changeInboxMsgStateUseCaseProvider,
      Provider<InboxRepository> inboxRepoProvider) {
    this.contextProvider = contextProvider;
    this.appTrackerProvider = appTrackerProvider;
    this.changeInboxMsgStateUseCaseProvider = changeInboxMsgStateUseCaseProvider;
    this.inboxRepoProvider = inboxRepoProvider;
  }

  /**
   * A throwing provider stops the call before later providers are asked. The use case provider is
   * asked before the repository provider.
   */
  @Override
  public InboxViewModel get() {
    return newInstance(contextProvider.get(), appTrackerProvider.get(), changeInboxMsgStateUseCaseProvider.get(), inboxRepoProvider.get());
  }

  public static InboxViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GodoTracker> appTrackerProvider,
      Provider<ChangeInboxMsgStateUseCase> changeInboxMsgStateUseCaseProvider,
      Provider<InboxRepository> inboxRepoProvider) {
    return new InboxViewModel_Factory(contextProvider, appTrackerProvider, changeInboxMsgStateUseCaseProvider, inboxRepoProvider);
  }

  public static InboxViewModel newInstance(Context context, GodoTracker appTracker,
      ChangeInboxMsgStateUseCase changeInboxMsgStateUseCase, InboxRepository inboxRepo) {
    return new InboxViewModel(context, appTracker, changeInboxMsgStateUseCase, inboxRepo);
  }
}
