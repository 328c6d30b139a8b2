/*
 * Declares the one method that injects dependencies into a SplashActivity instance.
 */
package com.ellafen.vanguardia.feature.splash.presentation;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
