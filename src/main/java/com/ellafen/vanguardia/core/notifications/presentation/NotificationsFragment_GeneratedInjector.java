/*
 * Declares the method a component implements to inject the members of a NotificationsFragment.
 */
package com.ellafen.vanguardia.core.notifications.presentation;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
