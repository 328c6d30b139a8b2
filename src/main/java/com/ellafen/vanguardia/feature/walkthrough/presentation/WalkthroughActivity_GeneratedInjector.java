/*
 * Declares the one method that injects dependencies into a WalkthroughActivity instance.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation;

public interface WalkthroughActivity_GeneratedInjector {
  void injectWalkthroughActivity(WalkthroughActivity walkthroughActivity);
}
