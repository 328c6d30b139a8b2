/*
 * Dagger module that re-exposes an ActivityComponent's Bus and Context to another graph; each
 * provide call asks that component again rather than storing the values.
 */
package com.lordetia.core.conf;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.Provides;

@dagger.Module
public class ActivitySubcomponentAdapterModule {

    private ActivityComponent mActivityComponent;

    public ActivitySubcomponentAdapterModule(ActivityComponent activityComponent) {
        mActivityComponent = activityComponent;
    }

    @Provides Bus provideUnscopedBusHack() {
        return mActivityComponent.activityBus();
    }

    @Provides Context provideActivityContext() {
        return mActivityComponent.getContext();
    }

}
