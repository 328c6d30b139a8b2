/*
 * Dagger factory for ThreadingModel that calls the module's provideThreading on each get(). Any
 * reuse of one instance depends on how the component wraps this factory.
 */
package com.ellafen.common.threading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThreadingModule_ProvideThreadingFactory implements Factory<ThreadingModel> {
  private final ThreadingModule module;

  public ThreadingModule_ProvideThreadingFactory(ThreadingModule module) {
    this.module = module;
  }

  @Override
  public ThreadingModel get() {
    return provideThreading(module);
  }

  public static ThreadingModule_ProvideThreadingFactory create(ThreadingModule module) {
    return new ThreadingModule_ProvideThreadingFactory(module);
  }

  public static ThreadingModel provideThreading(ThreadingModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideThreading());
  }
}
