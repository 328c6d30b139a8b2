/*
 * Produces the EnvironmentHolder for Dagger by combining an Android Context with an
 * EnvironmentFactory. get() resolves both providers, the context first and then the factory, and
 * passes the results to the module instance. No value is cached, so a second get() asks the module
 * again. The base URL factory in this package takes this holder type as its input.
 */
package com.ellafen.vanguardia.di;

import android.content.Context;

import com.ellafen.vanguardia.core.environ.EnvironmentFactory;
import com.ellafen.vanguardia.core.environ.EnvironmentHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnvironmentHolderModule_ProvideEnvironmentHolderFactory implements Factory<EnvironmentHolder> {
  private final EnvironmentHolderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentFactory> environmentFactoryProvider;

  public EnvironmentHolderModule_ProvideEnvironmentHolderFactory(
      EnvironmentHolderModule module, Provider<Context> contextProvider,
      Provider<EnvironmentFactory> environmentFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.environmentFactoryProvider = environmentFactoryProvider;
  }

  @Override
  public EnvironmentHolder get() {
    return provideEnvironmentHolder(module, contextProvider.get(), environmentFactoryProvider.get());
  }

  public static EnvironmentHolderModule_ProvideEnvironmentHolderFactory create(
      EnvironmentHolderModule module, Provider<Context> contextProvider,
      Provider<EnvironmentFactory> environmentFactoryProvider) {
    return new EnvironmentHolderModule_ProvideEnvironmentHolderFactory(module, contextProvider, environmentFactoryProvider);
  }

  /**
   * A null from the module raises NullPointerException here, so consumers never receive a missing
   * holder.
   */
  public static EnvironmentHolder provideEnvironmentHolder(EnvironmentHolderModule instance,
      Context context, EnvironmentFactory environmentFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentHolder(context, environmentFactory));
  }
}
