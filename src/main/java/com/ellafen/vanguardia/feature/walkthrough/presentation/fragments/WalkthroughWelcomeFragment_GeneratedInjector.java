/*
 * Declares one void method that takes a WalkthroughWelcomeFragment for member injection.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.fragments;

public interface WalkthroughWelcomeFragment_GeneratedInjector {
  void injectWalkthroughWelcomeFragment(WalkthroughWelcomeFragment walkthroughWelcomeFragment);
}
