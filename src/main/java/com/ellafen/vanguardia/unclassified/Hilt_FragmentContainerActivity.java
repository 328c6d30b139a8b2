/*
 * Base class placed between BaseActivity and FragmentContainerActivity that runs dependency
 * injection once the activity gets its context. The constructor registers a listener that calls
 * inject(), and the injected flag makes later calls do nothing. The activity must implement
 * GeneratedComponentManagerHolder, and its component must implement
 * FragmentContainerActivity_GeneratedInjector, or the casts throw ClassCastException.
 */
package com.ellafen.vanguardia.unclassified;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ellafen.vanguardia.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("deprecation")
public abstract class Hilt_FragmentContainerActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_FragmentContainerActivity() {
    super();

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
    // The flag lets injection run only for the first caller, whether that is the listener or some
    // other call of inject().
    if (!injected) {
      injected = true;
      ((com.ellafen.vanguardia.unclassified.FragmentContainerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFragmentContainerActivity((FragmentContainerActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
