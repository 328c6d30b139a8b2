/*
 * Supplies a ConsentManagerFactory by calling provideConsentManagerFactory on a held
 * DidomiConsentManagerModule with a Context. get resolves the Context provider and delegates to
 * the static helper, which runs the module method and throws rather than return null.
 */
package com.ellafen.vanguardia.core.config.data;

import android.content.Context;

import com.ellafen.vanguardia.core.config.domain.ConsentManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DidomiConsentManagerModule_ProvideConsentManagerFactoryFactory implements Factory<ConsentManagerFactory> {
  /**
   * Module object passed to create; its instance method does the construction, so the same module
   * serves every get.
   */
  private final DidomiConsentManagerModule module;

  private final Provider<Context> contextProvider;

  public DidomiConsentManagerModule_ProvideConsentManagerFactoryFactory(
      DidomiConsentManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsentManagerFactory get() {
    return provideConsentManagerFactory(module, contextProvider.get());
  }

  public static DidomiConsentManagerModule_ProvideConsentManagerFactoryFactory create(
      DidomiConsentManagerModule module, Provider<Context> contextProvider) {
    return new DidomiConsentManagerModule_ProvideConsentManagerFactoryFactory(module, contextProvider);
  }

  public static ConsentManagerFactory provideConsentManagerFactory(
      DidomiConsentManagerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsentManagerFactory(context));
  }
}
