// Stand-in for Gigya's GSPluginFragment (the Gigya Socialize SDK, not served by Maven Central): a dialog
// that shows one of Gigya's web plugins (sign-in screens, comments). Their pages come from Gigya's
// servers, which can't be reached here: the plugin can't load, so the dialog closes as soon as it is
// shown and nobody signs in.
package com.gigya.socialize.android;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import com.gigya.socialize.GSObject;

public class GSPluginFragment extends DialogFragment {

    private static final String TAG = "GSPluginFragment";
    private static final String ARG_PLUGIN = "plugin";

    public GSPluginFragment() {
    }

    public static GSPluginFragment newInstance(String plugin, GSObject params, boolean fullScreen) {
        GSPluginFragment fragment = new GSPluginFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PLUGIN, plugin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle args = getArguments();
        Log.w(TAG, "Gigya's plugin " + (args == null ? null : args.getString(ARG_PLUGIN))
                + " can't be loaded: Gigya's servers are not reachable");
        dismissAllowingStateLoss();
    }
}
