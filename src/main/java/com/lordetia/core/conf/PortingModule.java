/*
 * Provides the Settings object given at construction, two URL strings derived from it, and two
 * shared bus instances. The base URL is the environment's prefix for the context, and the home URL
 * appends the settings' home path to it. Settings and both buses are singletons, while the URLs
 * are recomputed on each request.
 */
package com.lordetia.core.conf;

import android.content.Context;
import android.net.Uri;

import com.lordetia.core.inbox.data.LoggedInStateBus;
import com.lordetia.core.inbox.data.UnreadInboxMsgBehaviourBus;
import com.lordetia.core.model.Settings;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PortingModule {

  private Settings mSettings;
  public PortingModule(Settings settings) {
    mSettings = settings;
  }

  @Provides @Singleton Settings provideSettings() {
    return mSettings;
  }

  @Provides String provideBaseUrl(Context context) {
    return mSettings.getEnvironment().getUrlPrefix(context);
  }

  @Provides String provideHomeUrl(String baseUrl) {
    // appendEncodedPath adds the home path without percent-encoding it, so it must already be
    // encoded.
    return Uri.parse(baseUrl).buildUpon().appendEncodedPath(mSettings.getHomePath()).build().toString();
  }

  @Provides @Singleton UnreadInboxMsgBehaviourBus provideInboxMessageBus() {
    return UnreadInboxMsgBehaviourBus.INSTANCE;
  }

  @Provides @Singleton LoggedInStateBus provideLoggedInStateBus() {
    return LoggedInStateBus.INSTANCE;
  }
}
