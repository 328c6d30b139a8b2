/*
 * Creates a new NotificationChannelsUseCase on each get call, resolving the
 * NotificationsRepository and then the ThreadingModel from their providers. The repository comes
 * first here, the reverse of GetNotificationUseCase_Factory. Because the types differ by position,
 * arguments swapped between the two would not compile.
 */
package com.ellafen.vanguardia.core.notifications.domain;

import com.ellafen.common.threading.ThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationChannelsUseCase_Factory implements Factory<NotificationChannelsUseCase> {
  private final Provider<NotificationsRepository> notificationsRepoProvider;

  private final Provider<ThreadingModel> threadingModelProvider;

  public NotificationChannelsUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepoProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    this.notificationsRepoProvider = notificationsRepoProvider;
    this.threadingModelProvider = threadingModelProvider;
  }

  @Override
  public NotificationChannelsUseCase get() {
    // Every call returns a distinct instance, because this factory caches nothing.
    return newInstance(notificationsRepoProvider.get(), threadingModelProvider.get());
  }

  public static NotificationChannelsUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepoProvider,
      Provider<ThreadingModel> threadingModelProvider) {
    return new NotificationChannelsUseCase_Factory(notificationsRepoProvider, threadingModelProvider);
  }

  public static NotificationChannelsUseCase newInstance(NotificationsRepository notificationsRepo,
      ThreadingModel threadingModel) {
    return new NotificationChannelsUseCase(notificationsRepo, threadingModel);
  }
}
