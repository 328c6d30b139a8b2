/*
 * Base class of SplashActivity that injects its dependencies once, when the activity's context
 * becomes available.
 */
package com.ellafen.vanguardia.feature.splash.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ellafen.vanguardia.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SplashActivity() {
    // Registered in the constructor so the listener is in place before onCreate, where
    // ComponentActivity dispatches context availability.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes any repeated call do nothing.
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }
}
