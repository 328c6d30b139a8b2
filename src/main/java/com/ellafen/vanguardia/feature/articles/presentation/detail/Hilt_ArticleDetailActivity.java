/*
 * Base class for ArticleDetailActivity that injects the activity's fields once a context is
 * available. It casts itself to GeneratedComponentManagerHolder, takes that component as an
 * ArticleDetailActivity_GeneratedInjector and asks it to fill the fields. The injected flag makes
 * every call after the first do nothing.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ellafen.vanguardia.core.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ArticleDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ArticleDetailActivity() {
    // The listener is registered in the constructor so that it is in place before the activity's
    // creation sends out the context-available event.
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
    // The flag is set before injecting, so a nested or repeated inject() call cannot inject twice.
    if (!injected) {
      injected = true;
      ((ArticleDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectArticleDetailActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
