/*
 * Sets the deeplinkManager field of a DeeplinkDispatcher that already exists, taking the value
 * from a Provider held since construction. Each injectMembers call asks the provider for a
 * DeeplinkManager. The static helper writes the field directly, so that field must be visible from
 * this package.
 */
package com.lordetia.core.deeplink;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeeplinkDispatcher_MembersInjector implements MembersInjector<DeeplinkDispatcher> {
  private final Provider<DeeplinkManager> deeplinkManagerProvider;

  public DeeplinkDispatcher_MembersInjector(Provider<DeeplinkManager> deeplinkManagerProvider) {
    this.deeplinkManagerProvider = deeplinkManagerProvider;
  }

  public static MembersInjector<DeeplinkDispatcher> create(
      Provider<DeeplinkManager> deeplinkManagerProvider) {
    return new DeeplinkDispatcher_MembersInjector(deeplinkManagerProvider);
  }

  @Override
  public void injectMembers(DeeplinkDispatcher instance) {
    // The provider is asked again on every call, so whether instances share a manager depends on
    // how that provider is bound.
    injectDeeplinkManager(instance, deeplinkManagerProvider.get());
  }

  public static void injectDeeplinkManager(DeeplinkDispatcher instance,
      DeeplinkManager deeplinkManager) {
    instance.deeplinkManager = deeplinkManager;
  }
}
