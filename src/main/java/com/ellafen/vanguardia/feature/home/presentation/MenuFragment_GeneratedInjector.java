/*
 * Declares the single hook the component uses to inject a MenuFragment.
 */
package com.ellafen.vanguardia.feature.home.presentation;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
