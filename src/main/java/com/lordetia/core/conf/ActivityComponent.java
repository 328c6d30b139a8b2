/*
 * Dagger subcomponent exposing activity-level objects: ActivityModule binds the theme, context,
 * bus and ad manager, while the URLs, the scheduled executor and the configurator have no binding
 * there and must come from the enclosing component.
 */
package com.lordetia.core.conf;

import android.content.Context;
import android.content.res.Resources;

import com.lordetia.core.AdManager;
import com.lordetia.core.factory.Configurator;
import com.squareup.otto.Bus;

import dagger.Subcomponent;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

@Subcomponent(modules = {
    ActivityModule.class
})
public interface ActivityComponent {

    Resources.Theme getTheme();

    String getBaseUrl();

    String getDefaultHomeUrl();

    Bus activityBus();

    @Singleton
    ScheduledExecutorService generalPurposeScheduledExecutor();

    @Singleton
    Configurator serviceConfigurator();

    Context getContext();

    AdManager getAdManager();

}
