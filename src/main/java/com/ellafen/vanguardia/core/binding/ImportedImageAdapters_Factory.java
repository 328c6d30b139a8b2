/*
 * Lets Dagger build ImportedImageAdapters around a Picasso instance; create stores the Picasso
 * provider, and each get resolves it and builds a new object through newInstance.
 */
package com.ellafen.vanguardia.core.binding;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportedImageAdapters_Factory implements Factory<ImportedImageAdapters> {
  private final Provider<Picasso> picassoProvider;

  public ImportedImageAdapters_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ImportedImageAdapters get() {
    return newInstance(picassoProvider.get());
  }

  public static ImportedImageAdapters_Factory create(Provider<Picasso> picassoProvider) {
    return new ImportedImageAdapters_Factory(picassoProvider);
  }

  /**
   * Static entry point that needs no factory object when a Picasso is already at hand.
   */
  public static ImportedImageAdapters newInstance(Picasso picasso) {
    return new ImportedImageAdapters(picasso);
  }
}
