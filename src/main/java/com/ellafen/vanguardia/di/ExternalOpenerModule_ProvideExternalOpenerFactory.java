/*
 * Hands out the module's ExternalOpener. With no dependencies, get() just calls the stored module
 * instance once per call and rejects a null result with NullPointerException.
 */
package com.ellafen.vanguardia.di;

import com.ellafen.vanguardia.core.util.ExternalOpener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalOpenerModule_ProvideExternalOpenerFactory implements Factory<ExternalOpener> {
  /**
   * Module object supplied at construction; every opener comes from its provideExternalOpener
   * method.
   */
  private final ExternalOpenerModule module;

  public ExternalOpenerModule_ProvideExternalOpenerFactory(ExternalOpenerModule module) {
    this.module = module;
  }

  @Override
  public ExternalOpener get() {
    return provideExternalOpener(module);
  }

  public static ExternalOpenerModule_ProvideExternalOpenerFactory create(
      ExternalOpenerModule module) {
    return new ExternalOpenerModule_ProvideExternalOpenerFactory(module);
  }

  public static ExternalOpener provideExternalOpener(ExternalOpenerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalOpener());
  }
}
