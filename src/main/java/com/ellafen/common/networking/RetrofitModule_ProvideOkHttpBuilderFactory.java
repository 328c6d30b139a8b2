/*
 * Supplies the OkHttpClient.Builder that the client factories consume, built by
 * RetrofitModule.INSTANCE.provideOkHttpBuilder from an Android Context. get() resolves the Context
 * and calls the module each time, so each request yields whatever the module returns for that
 * call; a null result throws NullPointerException.
 */
package com.ellafen.common.networking;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideOkHttpBuilderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(contextProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpBuilderFactory create(
      Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideOkHttpBuilderFactory(contextProvider);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(Context context) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOkHttpBuilder(context));
  }
}
