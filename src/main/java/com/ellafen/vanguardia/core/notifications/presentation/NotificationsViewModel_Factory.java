/*
 * Builds NotificationsViewModel from two notification use cases, the analytics tracker and a
 * SavedStateHandle. Each get call resolves all four providers in constructor order and passes the
 * results to newInstance, so each call creates a new view model with freshly resolved
 * dependencies. create wraps the four providers once. NotificationsViewModel_HiltModules registers
 * the view model under its class name.
 */
package com.ellafen.vanguardia.core.notifications.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.ellafen.common.analytic.GodoTracker;
import com.ellafen.vanguardia.core.notifications.domain.GetNotificationUseCase;
import com.ellafen.vanguardia.core.notifications.domain.NotificationChannelsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * Supplies the NotificationChannelsUseCase, which is passed first to the view model constructor.
   */
  private final Provider<NotificationChannelsUseCase> notificationItemsUseCaseProvider;

  private final Provider<GodoTracker> appTrackersProvider;

  private final Provider<GetNotificationUseCase> getNotificationUseCaseProvider;

  /**
   * The SavedStateHandle is resolved on each get call, so each view model receives the handle the
   * graph provides at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NotificationsViewModel_Factory(
      Provider<NotificationChannelsUseCase> notificationItemsUseCaseProvider,
      Provider<GodoTracker> appTrackersProvider,
      Provider<GetNotificationUseCase> getNotificationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.notificationItemsUseCaseProvider = notificationItemsUseCaseProvider;
    this.appTrackersProvider = appTrackersProvider;
    this.getNotificationUseCaseProvider = getNotificationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Arguments are resolved left to right: channels use case, tracker, notification use case,
    // then saved state. If a provider throws, construction stops before the later providers are
    // queried.
    return newInstance(notificationItemsUseCaseProvider.get(), appTrackersProvider.get(), getNotificationUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationChannelsUseCase> notificationItemsUseCaseProvider,
      Provider<GodoTracker> appTrackersProvider,
      Provider<GetNotificationUseCase> getNotificationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NotificationsViewModel_Factory(notificationItemsUseCaseProvider, appTrackersProvider, getNotificationUseCaseProvider, savedStateHandleProvider);
  }

  public static NotificationsViewModel newInstance(NotificationChannelsUseCase notificationItemsUseCase,
      GodoTracker appTracker, GetNotificationUseCase getNotificationUseCase,
      SavedStateHandle savedStateHandle) {
    return new NotificationsViewModel(notificationItemsUseCase, appTracker, getNotificationUseCase, savedStateHandle);
  }
}
