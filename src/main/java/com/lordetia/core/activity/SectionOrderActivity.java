package com.lordetia.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.fragment.SectionOrderFragment;

/**
 * The user's sections, to be put in order ({@link SectionOrderFragment}). The navigation menu that
 * opens it loads the sections again when it is closed.
 */
public class SectionOrderActivity extends BaseActivity {

    public static Intent from(Context ctx) {
        return new Intent(ctx, SectionOrderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configureUpNavigation();
        setDefaultActionBarTitle();

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SectionOrderFragment(), SectionOrderFragment.TAG)
                    .commit();
        }
    }
}
