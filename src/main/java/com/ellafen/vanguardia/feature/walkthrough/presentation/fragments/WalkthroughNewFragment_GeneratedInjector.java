/*
 * Declares one void method that takes a WalkthroughNewFragment for member injection.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.fragments;

public interface WalkthroughNewFragment_GeneratedInjector {
  void injectWalkthroughNewFragment(WalkthroughNewFragment walkthroughNewFragment);
}
