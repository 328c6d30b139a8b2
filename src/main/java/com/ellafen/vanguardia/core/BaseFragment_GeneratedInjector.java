/*
 * Hilt component contract that injects a BaseFragment's members on request.
 */
package com.ellafen.vanguardia.core;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
