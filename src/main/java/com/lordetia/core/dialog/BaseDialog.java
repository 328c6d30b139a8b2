/*
 * Gives dialogs typed access to their host activity and application. Both getters return null
 * while the fragment has no attached activity.
 */
package com.lordetia.core.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.activity.base.BaseActivity;

public abstract class BaseDialog extends DialogFragment {


    //----------------------------------------------------------------------------------------------
    //  PUBLIC
    //----------------------------------------------------------------------------------------------

    public BaseApplication getBaseApplication() {
        BaseActivity activity = getBaseActivity();
        return activity != null ? activity.getBaseApplication() : null;
    }

    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        // The cast assumes every host activity extends BaseActivity; any other host throws
        // ClassCastException here.
        return activity != null ? (BaseActivity) activity : null;
    }

}//eoc
