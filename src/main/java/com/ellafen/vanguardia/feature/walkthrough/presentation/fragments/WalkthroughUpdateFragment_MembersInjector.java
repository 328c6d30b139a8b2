/*
 * Gives a WalkthroughUpdateFragment its ExternalOpener as a Dagger MembersInjector. The provider
 * is stored at construction and resolved with get() each time injectMembers runs, and the static
 * setter writes the fragment field directly.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.fragments;

import com.ellafen.vanguardia.core.util.ExternalOpener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkthroughUpdateFragment_MembersInjector implements MembersInjector<WalkthroughUpdateFragment> {
  private final Provider<ExternalOpener> externalOpenerProvider;

  public WalkthroughUpdateFragment_MembersInjector(
      Provider<ExternalOpener> externalOpenerProvider) {
    this.externalOpenerProvider = externalOpenerProvider;
  }

  public static MembersInjector<WalkthroughUpdateFragment> create(
      Provider<ExternalOpener> externalOpenerProvider) {
    return new WalkthroughUpdateFragment_MembersInjector(externalOpenerProvider);
  }

  @Override
  public void injectMembers(WalkthroughUpdateFragment instance) {
    injectExternalOpener(instance, externalOpenerProvider.get());
  }

  /**
   * Can be called on its own to assign the field. It relies on the fragment's externalOpener field
   * being visible from this package.
   */
  public static void injectExternalOpener(WalkthroughUpdateFragment instance,
      ExternalOpener externalOpener) {
    instance.externalOpener = externalOpener;
  }
}
