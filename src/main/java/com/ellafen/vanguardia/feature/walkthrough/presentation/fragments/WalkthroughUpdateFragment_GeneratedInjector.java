/*
 * Declares one void method that takes a WalkthroughUpdateFragment for member injection.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.fragments;

public interface WalkthroughUpdateFragment_GeneratedInjector {
  void injectWalkthroughUpdateFragment(WalkthroughUpdateFragment walkthroughUpdateFragment);
}
