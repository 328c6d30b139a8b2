/*
 * OwnerModule variant that always serves the Owner passed to its constructor and forwards
 * instance-state saving to that same Owner.
 */
package com.lordetia.core.conf;

import android.os.Bundle;

import com.lordetia.core.Owner;

public class InstanceOwnerModule extends OwnerModule {

    final private Owner mAdOwner;

    protected InstanceOwnerModule(Owner adOwner) {
        mAdOwner = adOwner;
    }

    @Override
    Owner provideOwner() {
        return mAdOwner;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        mAdOwner.onSaveInstanceState(savedInstanceState);
    }

}
