/*
 * Declares one void method that takes a WalkthroughNotificationsFragment for member injection.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.fragments;

public interface WalkthroughNotificationsFragment_GeneratedInjector {
  void injectWalkthroughNotificationsFragment(
      WalkthroughNotificationsFragment walkthroughNotificationsFragment);
}
