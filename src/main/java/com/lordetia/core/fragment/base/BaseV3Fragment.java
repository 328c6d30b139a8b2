/*
 * Gives each fragment its own binding component, built on the hosting activity's components the
 * first time one is asked for. The owner state saved under STATE_OWNER is read back in onCreate,
 * handed to the owner module when the component is built, and saved again only if a component was
 * built. While a component exists, resume, pause and destroy are passed to the activity's ad
 * manager for this fragment's owner.
 */
package com.lordetia.core.fragment.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.activity.base.ActivityComponentProvider;
import com.lordetia.core.conf.ActivityComponent;
import com.lordetia.core.conf.ActivitySubcomponentAdapterModule;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.conf.DaggerBindingComponent;
import com.lordetia.core.conf.SelfManagedOwnerModule;

/**
 * Base of the v3 screens' fragments, which run in an activity holding the
 * {@link ActivityComponent} (see {@link ActivityComponentProvider}).
 */
public class BaseV3Fragment extends Fragment {

    private static final String STATE_OWNER = "com.lordetia.core.fragment.base.BaseV3Fragment.STATE_OWNER";

    private Bundle mOwnerState;
    private SelfManagedOwnerModule mOwnerModule;
    private BindingComponent mLocalBindingComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept until the component is built, which may be well after onCreate; it is null on a
        // first creation.
        mOwnerState = savedInstanceState != null ? savedInstanceState.getBundle(STATE_OWNER) : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // There is nothing to tell the ad manager if the fragment never asked for a local
        // component.
        if (mLocalBindingComponent != null) {
            getActivityComponent().getAdManager().onResume(mLocalBindingComponent.getOwner());
        }
    }

    @Override
    public void onPause() {
        if (mLocalBindingComponent != null) {
            getActivityComponent().getAdManager().onPause(mLocalBindingComponent.getOwner());
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Called before super.onDestroy while the fragment is still attached, because
        // getActivityComponent uses requireActivity, which throws once it is detached.
        if (mLocalBindingComponent != null) {
            getActivityComponent().getAdManager().cleanupOwner(mLocalBindingComponent.getOwner());
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without a built component there is no owner state to keep, and any state restored in
        // onCreate is not written back.
        if (mOwnerModule != null) {
            Bundle ownerState = new Bundle();
            mOwnerModule.onSaveInstanceState(ownerState);
            outState.putBundle(STATE_OWNER, ownerState);
        }
    }

    protected ActivityComponent getActivityComponent() {
        // The hosting activity must implement ActivityComponentProvider, or this cast throws.
        return ((ActivityComponentProvider) requireActivity()).getActivityComponent();
    }

    /**
     * A {@link BindingComponent} of the activity's components whose {@link com.lordetia.core.Owner}
     * is this fragment: the clicks and ads of what it binds are told apart from those of the
     * activity's other fragments, and its ads live with it.
     */
    protected BindingComponent fragmentLocalBindingComponent() {
        // The component is built once and reused. The first call must come after onCreate, so the
        // restored owner state is used, and while the fragment is attached, since requireContext
        // and requireActivity throw otherwise.
        if (mLocalBindingComponent == null) {
            mOwnerModule = new SelfManagedOwnerModule(mOwnerState);
            mLocalBindingComponent = DaggerBindingComponent.builder()
                    .globalComponent(BaseApplication.globals(requireContext()))
                    .activitySubcomponentAdapterModule(new ActivitySubcomponentAdapterModule(getActivityComponent()))
                    .ownerModule(mOwnerModule)
                    .build();
        }
        return mLocalBindingComponent;
    }
}
