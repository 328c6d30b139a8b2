/*
 * Contract the component implements to fill a LoginManagementActivity's injected fields.
 */
package com.ellafen.vanguardia.feature.profile.presentation;

public interface LoginManagementActivity_GeneratedInjector {
  void injectLoginManagementActivity(LoginManagementActivity loginManagementActivity);
}
