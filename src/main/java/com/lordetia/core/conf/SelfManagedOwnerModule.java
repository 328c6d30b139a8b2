/*
 * Gives each screen instance an Owner whose integer id survives state saving. Without a saved
 * bundle, the id comes from a counter shared across the process. With one, the owner reuses the id
 * its onSaveInstanceState wrote there. The owner is handed to the superclass constructor.
 */
package com.lordetia.core.conf;

import android.os.Bundle;

import com.lordetia.core.Owner;

/**
 * Provides a {@link SelfManagedOwner} and it's driver {@link OwnerModule}.
 * Call {@link #onSaveInstanceState} in your activity's implementation of the same method.
 */
public class SelfManagedOwnerModule extends InstanceOwnerModule {

  public SelfManagedOwnerModule(Bundle savedInstanceState) {
    super(SelfManagedOwner.newOwner(savedInstanceState));
  }

  @SuppressWarnings("WeakerAccess")
  static class SelfManagedOwner implements Owner {

    private static final String SAVED_COUNTER_ID =
        "com.lordetia.core.conf.SelfManagedOwnerModule.SelfManagedOwner.SAVED_COUNTER_ID";

    private static int COUNTER = 0;

    public static SelfManagedOwner newOwner(Bundle savedInstanceState) {
      final int savedId;

      if (savedInstanceState == null) {
        savedId = -1;
      } else {
        // A bundle lacking the key was never passed through onSaveInstanceState, so this fails at
        // once instead of issuing a new id.
        if (!savedInstanceState.containsKey(SAVED_COUNTER_ID)) {
          throw new IllegalStateException("You're giving a bundle without necessary info, "
              + "did you call onSaveInstanceState?");
        }
        savedId = savedInstanceState.getInt(SAVED_COUNTER_ID);
      }

      // -1 means "no saved id". Counter ids are never below 0, so a saved -1 also draws a new id.
      final int id = -1 == savedId ? createNewId() : savedId;

      return new SelfManagedOwner(id);
    }

    /**
     * Synchronized so concurrent callers each read a different counter value. At
     * Integer.MAX_VALUE, adding 1 overflows to MIN_VALUE and Math.max sets the counter to 0, so
     * ids wrap around instead of going negative.
     */
    private static synchronized int createNewId() {
      int out = COUNTER;
      COUNTER = Math.max(0, COUNTER + 1);
      return out;
    }

    private final int mId;

    private SelfManagedOwner(int id) {
      mId = id;
    }

    @Override public int uniqueId() {
      return mId;
    }

    @SuppressWarnings({"WeakerAccess", "UnusedParameters"})
    @Override
    public void onSaveInstanceState(Bundle outState) {
      // Writes this owner's id under the same key newOwner reads, so a module rebuilt from
      // outState keeps the id.
      outState.putInt(SAVED_COUNTER_ID, mId);
    }
  }
}
