/*
 * Contract the component implements to fill a MenuLoginActivity's injected fields.
 */
package com.ellafen.vanguardia.feature.profile.presentation;

public interface MenuLoginActivity_GeneratedInjector {
  void injectMenuLoginActivity(MenuLoginActivity menuLoginActivity);
}
