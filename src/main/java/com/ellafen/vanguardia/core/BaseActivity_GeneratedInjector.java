/*
 * Hilt component contract that injects a BaseActivity's members on request.
 */
package com.ellafen.vanguardia.core;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
