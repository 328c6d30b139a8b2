/*
 * Contract the component implements to fill a MenuLoginWebFragment's injected fields.
 */
package com.ellafen.vanguardia.feature.profile.presentation;

public interface MenuLoginWebFragment_GeneratedInjector {
  void injectMenuLoginWebFragment(MenuLoginWebFragment menuLoginWebFragment);
}
