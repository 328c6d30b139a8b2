/*
 * Builds a Picasso instance on demand by pulling an application Context from its provider and
 * passing it to the module's providePicasso method. The static create and providePicasso methods
 * let callers either keep a reusable factory or call the module directly with a context already in
 * hand.
 */
package com.ellafen.vanguardia.di.compat;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PicassoModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<Context> mAppContextProvider;

  public PicassoModule_ProvidePicassoFactory(PicassoModule module,
      Provider<Context> mAppContextProvider) {
    this.module = module;
    this.mAppContextProvider = mAppContextProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(module, mAppContextProvider.get());
  }

  public static PicassoModule_ProvidePicassoFactory create(PicassoModule module,
      Provider<Context> mAppContextProvider) {
    return new PicassoModule_ProvidePicassoFactory(module, mAppContextProvider);
  }

  // Throws a NullPointerException when the module's providePicasso returns null.
  public static Picasso providePicasso(PicassoModule instance, Context mAppContext) {
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(mAppContext));
  }
}
