/*
 * Supplies ContentExpirationNotifier objects to Dagger. get() asks the stored Provider for a fresh
 * GetRefreshIntervalUseCase on every call and passes it to newInstance, which calls the
 * constructor directly. create wraps a provider in a factory, and newInstance lets callers build
 * the notifier from a dependency they already hold.
 */
package com.ellafen.vanguardia.core.util;

import com.ellafen.vanguardia.core.config.domain.GetRefreshIntervalUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentExpirationNotifier_Factory implements Factory<ContentExpirationNotifier> {
  /**
   * Read once per get() call, never cached, so each notifier receives whatever instance the
   * provider yields at that moment.
   */
  private final Provider<GetRefreshIntervalUseCase> getRefreshIntervalUseCaseProvider;

  public ContentExpirationNotifier_Factory(
      Provider<GetRefreshIntervalUseCase> getRefreshIntervalUseCaseProvider) {
    this.getRefreshIntervalUseCaseProvider = getRefreshIntervalUseCaseProvider;
  }

  @Override
  public ContentExpirationNotifier get() {
    return newInstance(getRefreshIntervalUseCaseProvider.get());
  }

  public static ContentExpirationNotifier_Factory create(
      Provider<GetRefreshIntervalUseCase> getRefreshIntervalUseCaseProvider) {
    return new ContentExpirationNotifier_Factory(getRefreshIntervalUseCaseProvider);
  }

  /**
   * Skips the provider entirely, so the result depends only on the argument given here.
   */
  public static ContentExpirationNotifier newInstance(
      GetRefreshIntervalUseCase getRefreshIntervalUseCase) {
    return new ContentExpirationNotifier(getRefreshIntervalUseCase);
  }
}
