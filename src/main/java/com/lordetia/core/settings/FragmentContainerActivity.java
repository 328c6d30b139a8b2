/*
 * Hosts one fragment chosen by a string extra in the launching intent. getCallingIntent builds
 * that intent. onCreate inflates the bound layout, sets up the toolbar view model and action bar,
 * then picks the fragment from the extra. Only the SETTINGS name yields a fragment, and choosing
 * it also records a screen view with the app trackers.
 */
package com.lordetia.core.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.collection.SparseArrayCompat;
import androidx.databinding.DataBindingUtil;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.data.Configuration;
import com.lordetia.core.databinding.FragmentContainerActivityBinding;
import com.lordetia.core.viewmodel.FragmentContainerActivityVM;

public class FragmentContainerActivity extends BaseActivity {

    public static final String SETTINGS = "SETTINGS";
    public static final String FAVS = "FAVS";

    /**
     * fragName should be SETTINGS or FAVS; it is stored under the same "fragment" key that
     * onCreate reads back.
     */
    public static Intent getCallingIntent(final Context activity, String fragName) {
        Intent intent = new Intent (activity, FragmentContainerActivity.class);
        intent.putExtra ("fragment", fragName);
        return intent;
    }

    private FragmentContainerActivityVM mModel;
    private FragmentContainerActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);

        mBinding = DataBindingUtil.setContentView (this, R.layout.fragment_container_activity,
                                                   getBindingComponent ());
        final BaseApplication.GlobalComponent globalComponent = BaseApplication.globals (this);
        Configuration config = (Configuration) globalComponent.serviceConfigurator ();

        mModel = new FragmentContainerActivityVM (
                savedInstanceState, getActivityComponent (), getBindingComponent (),
                mBinding.included.toolbar.getContext ()
        );
        mModel.setShowHomeAsUp (true);
        setToolbarModel (mModel);
        setSupportActionBar (mBinding.included.toolbar);
        mModel.setAlertsIcon (0);
        mBinding.setModel (mModel);

        final SettingFragment frag;
        final String fragCont = getIntent ().getStringExtra ("fragment");
        // FAVS and any unlisted name share the default branch, leaving frag null, so nothing is
        // placed in the content area.
        switch (fragCont) {
            default:
            case FAVS:
                frag = null;
                break;
            case SETTINGS:
                globalComponent.getAppTrackers ().sendScreenView (
                        this, "/perfil/notificaciones", new SparseArrayCompat<> (), null, null
                );
                frag = new SettingFragment ();
                break;
        }

        // On a restored activity the fragment manager has already re-attached the previous
        // fragment, so the replace only runs on a fresh start; without this check a rotation would
        // swap in a second, fresh SettingFragment.
        if (savedInstanceState == null && frag != null) {
            getSupportFragmentManager ()
                    .beginTransaction ()
                    .replace (R.id.settings_content, frag)
                    .commit ();
        }
    }

}
