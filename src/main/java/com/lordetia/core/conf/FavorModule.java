/*
 * Dagger module supplying one FlavorFactory per component, built from the context, API service,
 * home URL and settings it is given.
 */
package com.lordetia.core.conf;

import android.content.Context;

import com.lordetia.core.factory.FlavorFactory;
import com.lordetia.core.factory.FlavorFactoryImp;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.repository.ws.APIService;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class FavorModule {
    @Provides
    @Singleton
    FlavorFactory produceFlavorFactory(Context context, APIService service, String homeUrl, Settings settings) {
        // The Resources argument comes from the same context that is passed first, so the two
        // always match.
        return new FlavorFactoryImp(context, service, homeUrl, context.getResources(), settings);
    }
}
