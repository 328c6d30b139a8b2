/*
 * Base for the app's fragments: each instance stays registered on the event bus from onCreate to
 * onDestroy and gets typed access to its host activity and application.
 */
package com.lordetia.core.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.helper.EventBusHelper;

public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration outlives the view, so event handlers may run while no view exists.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    /**
     * Null when not attached, and getBaseApplication then returns null as well.
     */
    protected BaseActivity getBaseActivity() {
        Activity ctx = getActivity();
        ctx =  ctx != null? (BaseActivity)ctx : null;
        return (BaseActivity)ctx;
    }

    protected BaseApplication getBaseApplication() {
        BaseActivity base = getBaseActivity();

        return base != null? base.getBaseApplication() : null;
    }
}
