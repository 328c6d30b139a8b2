/*
 * Creates a new notification source implementation for this package on each get call, passing it
 * the Context taken from the provider at that moment. create wraps the provider once, and
 * newInstance builds one directly from a Context.
 */
package com.ellafen.vanguardia.core.notifications.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSourceHuaweiImpl_Factory implements Factory<NotificationSourceHuaweiImpl> {
  private final Provider<Context> contextProvider;

  public NotificationSourceHuaweiImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSourceHuaweiImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationSourceHuaweiImpl_Factory create(Provider<Context> contextProvider) {
    return new NotificationSourceHuaweiImpl_Factory(contextProvider);
  }

  public static NotificationSourceHuaweiImpl newInstance(Context context) {
    return new NotificationSourceHuaweiImpl(context);
  }
}
