/*
 * Lets Dagger build ImageBinding around a Picasso image loader: get pulls a Picasso from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package com.ellafen.vanguardia.core.binding;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageBinding_Factory implements Factory<ImageBinding> {
  private final Provider<Picasso> picassoProvider;

  public ImageBinding_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ImageBinding get() {
    // A new ImageBinding is created on every get call.
    return newInstance(picassoProvider.get());
  }

  public static ImageBinding_Factory create(Provider<Picasso> picassoProvider) {
    return new ImageBinding_Factory(picassoProvider);
  }

  public static ImageBinding newInstance(Picasso picasso) {
    return new ImageBinding(picasso);
  }
}
