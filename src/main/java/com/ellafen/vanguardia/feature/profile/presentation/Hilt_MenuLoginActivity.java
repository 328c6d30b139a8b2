/*
 * Sets up MenuLoginActivity so that its injected fields are filled once it has a Context. The
 * constructor registers a context listener. When the listener fires, inject() casts this activity
 * to its component holder, gets the component and passes the activity to it for injection.
 */
package com.ellafen.vanguardia.feature.profile.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ellafen.vanguardia.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MenuLoginActivity extends BaseActivity {
  /**
   * Keeps injection to one pass, even if both the listener and a subclass call inject().
   */
  private boolean injected = false;

  Hilt_MenuLoginActivity() {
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
    if (!injected) {
      // The flag is set before injecting, so a nested call made during injection returns early.
      injected = true;
      ((MenuLoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMenuLoginActivity((MenuLoginActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
