/*
 * Default Owner binding that always throws UnsupportedOperationException, so a graph needing an
 * Owner must get one elsewhere. Its onSaveInstanceState does nothing.
 */
package com.lordetia.core.conf;

import android.os.Bundle;

import com.lordetia.core.Owner;

import dagger.Provides;

@dagger.Module
public class OwnerModule {

  @SuppressWarnings({"WeakerAccess", "UnusedParameters"})
  public void onSaveInstanceState(Bundle outState) {
  }

  @Provides Owner provideOwner() {
    throw new UnsupportedOperationException("You're trying to use AdOwner on within a graph "
        + "without OwnerModule configured");
  }
}
