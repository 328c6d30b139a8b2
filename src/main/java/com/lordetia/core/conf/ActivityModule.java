/*
 * Dagger module that turns one Activity, held as a Context, into activity-level bindings; every
 * provider builds from that same context, so one module instance serves exactly one activity.
 */
package com.lordetia.core.conf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.lordetia.core.AdManager;
import com.squareup.otto.Bus;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    private Context mContext;

    public ActivityModule(Activity activity) {
        mContext = activity;
    }

    @Provides
    public Context provideActivityContext() {
        return mContext;
    }

    @Provides
    public Bus activityBus() {
        // A new Bus is created on every call, labelled with the activity's simple class name.
        return new Bus(mContext.getClass().getSimpleName());
    }

    @Provides
    public Resources.Theme provideTheme(){
        return mContext.getTheme();
    }

    @Provides
    AdManager provideAdManager(){
        return new AdManager(mContext);
    }

}
