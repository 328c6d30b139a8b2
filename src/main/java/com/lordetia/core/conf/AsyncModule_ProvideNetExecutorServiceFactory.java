/*
 * Supplies the two-thread ExecutorService by delegating to AsyncModule.provideNetExecutorService;
 * this class keeps no instance, so every get() creates another fixed pool of two threads.
 */
package com.lordetia.core.conf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class AsyncModule_ProvideNetExecutorServiceFactory implements Factory<ExecutorService> {
  private final AsyncModule module;

  public AsyncModule_ProvideNetExecutorServiceFactory(AsyncModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return provideNetExecutorService(module);
  }

  public static AsyncModule_ProvideNetExecutorServiceFactory create(AsyncModule module) {
    return new AsyncModule_ProvideNetExecutorServiceFactory(module);
  }

  public static ExecutorService provideNetExecutorService(AsyncModule instance) {
    // A null executor from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideNetExecutorService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
