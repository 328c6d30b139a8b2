/*
 * Dagger factory for the notification Initializer from DefaultInitializersModule. Unlike the
 * factories that forward providers, get() resolves both the Context and the
 * NotificationsRepository before calling the module. Each get() call therefore fetches both
 * dependencies and then obtains the Initializer through the module method.
 */
package com.ellafen.vanguardia.init;

import android.content.Context;

import com.ellafen.common.init.Initializer;
import com.ellafen.vanguardia.core.notifications.domain.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultInitializersModule_ProvideNotificationInitializerFactory implements Factory<Initializer> {
  private final DefaultInitializersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public DefaultInitializersModule_ProvideNotificationInitializerFactory(
      DefaultInitializersModule module, Provider<Context> contextProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public Initializer get() {
    // Both providers are resolved immediately, in argument order: the context first, then the
    // repository.
    return provideNotificationInitializer(module, contextProvider.get(), notificationsRepositoryProvider.get());
  }

  public static DefaultInitializersModule_ProvideNotificationInitializerFactory create(
      DefaultInitializersModule module, Provider<Context> contextProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new DefaultInitializersModule_ProvideNotificationInitializerFactory(module, contextProvider, notificationsRepositoryProvider);
  }

  public static Initializer provideNotificationInitializer(DefaultInitializersModule instance,
      Context contextProvider, NotificationsRepository notificationsRepositoryProvider) {
    // A null from the module's provideNotificationInitializer is rejected here with an exception
    // rather than returned to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationInitializer(contextProvider, notificationsRepositoryProvider));
  }
}
