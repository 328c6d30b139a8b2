/*
 * Creates a new GetNotificationUseCase on each get call from a ThreadingModel and a
 * NotificationsRepository taken from their providers. Both dependencies are resolved before
 * construction, so the use case holds concrete objects rather than providers.
 */
package com.ellafen.vanguardia.core.notifications.domain;

import com.ellafen.common.threading.ThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationUseCase_Factory implements Factory<GetNotificationUseCase> {
  private final Provider<ThreadingModel> threadingModelProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public GetNotificationUseCase_Factory(Provider<ThreadingModel> threadingModelProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.threadingModelProvider = threadingModelProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public GetNotificationUseCase get() {
    // The threading model is resolved first and then the repository, matching the order of the
    // constructor's parameters.
    return newInstance(threadingModelProvider.get(), notificationsRepositoryProvider.get());
  }

  public static GetNotificationUseCase_Factory create(
      Provider<ThreadingModel> threadingModelProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new GetNotificationUseCase_Factory(threadingModelProvider, notificationsRepositoryProvider);
  }

  public static GetNotificationUseCase newInstance(ThreadingModel threadingModel,
      NotificationsRepository notificationsRepository) {
    return new GetNotificationUseCase(threadingModel, notificationsRepository);
  }
}
