/*
 * Supplies the single-thread ScheduledExecutorService by delegating to
 * AsyncModule.provideBGService; nothing is cached here, so each get() starts a new executor.
 */
package com.lordetia.core.conf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

public final class AsyncModule_ProvideBGServiceFactory implements Factory<ScheduledExecutorService> {
  private final AsyncModule module;

  public AsyncModule_ProvideBGServiceFactory(AsyncModule module) {
    this.module = module;
  }

  @Override
  public ScheduledExecutorService get() {
    return provideBGService(module);
  }

  public static AsyncModule_ProvideBGServiceFactory create(AsyncModule module) {
    return new AsyncModule_ProvideBGServiceFactory(module);
  }

  public static ScheduledExecutorService provideBGService(AsyncModule instance) {
    // Throws a NullPointerException with this message if the module returns null instead of an
    // executor.
    return Preconditions.checkNotNull(instance.provideBGService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
