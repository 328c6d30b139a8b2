/*
 * Interface through which the root component fills an App's fields.
 */
package com.ellafen.vanguardia;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
