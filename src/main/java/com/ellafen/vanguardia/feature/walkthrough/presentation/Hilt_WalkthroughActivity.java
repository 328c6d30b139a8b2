/*
 * Base for WalkthroughActivity that runs field injection once, when the activity's Context becomes
 * available. The constructor registers a listener that calls inject(). inject() then gets the
 * activity's component and passes the concrete WalkthroughActivity to that component's injector.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ellafen.vanguardia.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WalkthroughActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WalkthroughActivity() {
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
    // The flag is set before injecting, so any repeat call does nothing and a failed injection is
    // not retried.
    if (!injected) {
      injected = true;
      WalkthroughActivity_GeneratedInjector injector = ((WalkthroughActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      WalkthroughActivity walkthroughActivity = (WalkthroughActivity) UnsafeCasts.unsafeCast(this);

      injector.injectWalkthroughActivity(walkthroughActivity);
    }
  }
}
