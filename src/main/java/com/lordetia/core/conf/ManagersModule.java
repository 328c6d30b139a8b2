/*
 * Dagger module for the app's manager objects. Configurator, SharedPreferencesManager,
 * UserPreferencesManager and RemoteConfigManager are singleton-scoped, so one instance is kept per
 * component. LocationHelper and DeeplinkManager are unscoped, so each injection gets a new
 * instance.
 */
package com.lordetia.core.conf;

import android.content.Context;

import com.lordetia.core.deeplink.DeeplinkManager;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.factory.FlavorFactory;
import com.lordetia.core.inbox.data.LoggedInStateBus;
import com.lordetia.core.manager.RemoteConfigManager;
import com.lordetia.core.manager.SharedPreferencesManager;
import com.lordetia.core.manager.UserPreferencesManager;
import com.inqbarna.iqlocation.LocationHelper;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ManagersModule {

    @Provides
    @Singleton
    Configurator produceConfigurator(FlavorFactory flavorFactory) {
        // Not constructed here: the configuration is whatever the flavor factory returns, so it
        // follows the flavor chosen through FavorModule.
        return flavorFactory.getConfiguration();
    }

    @Provides
    @Singleton
    SharedPreferencesManager provideSharedPreferencesManager(Context context) {
        return new SharedPreferencesManager(context);
    }

    @Provides
    @Singleton
    UserPreferencesManager provideUserPreferencesManager(Context context, LoggedInStateBus bus) {
        // Besides the context, receives the logged-in state bus, which ties this singleton to that
        // bus instance.
        return new UserPreferencesManager(context, bus);
    }

    @Provides
    @Singleton
    RemoteConfigManager provideRemoteConfigManager(Context context) {
        return new RemoteConfigManager(context);
    }

    @Provides
    LocationHelper provideLocationHelper(Context context) {
        return new LocationHelper(context);
    }

    @Provides
    DeeplinkManager provideDeeplinkManager() {
        return new DeeplinkManager();
    }
}
