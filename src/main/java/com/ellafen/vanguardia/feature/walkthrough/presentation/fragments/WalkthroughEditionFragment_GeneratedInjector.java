/*
 * Declares a single void method that receives a WalkthroughEditionFragment for member injection.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.fragments;

public interface WalkthroughEditionFragment_GeneratedInjector {
  void injectWalkthroughEditionFragment(WalkthroughEditionFragment walkthroughEditionFragment);
}
