/*
 * Declares the single hook the component uses to inject a HomeActivity.
 */
package com.ellafen.vanguardia.feature.home.presentation;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
