/*
 * Supplies the Retrofit instance by calling NetModule.provideRetrofit with five inputs drawn from
 * providers: settings, context, converter factory, call adapter factory and HTTP client. The
 * providers are held in the same order as the method's parameters. The static helper rejects a
 * null Retrofit with a NullPointerException.
 */
package com.lordetia.core.conf;

import android.content.Context;

import com.lordetia.core.model.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  /**
   * Settings is read again on each get(), and the base URL is rebuilt from its current environment
   * every time.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> adapterFactoryProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public NetModule_ProvideRetrofitFactory(NetModule module, Provider<Settings> settingsProvider, Provider<Context> contextProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<CallAdapter.Factory> adapterFactoryProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    // The five providers are called left to right, so one that throws stops the ones after it. The
    // result is a new Retrofit each time, built from whatever the providers return now; this class
    // keeps nothing.
    return provideRetrofit(module, settingsProvider.get(), contextProvider.get(), converterFactoryProvider.get(), adapterFactoryProvider.get(), okClientProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(NetModule module, Provider<Settings> settingsProvider, Provider<Context> contextProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<CallAdapter.Factory> adapterFactoryProvider, Provider<OkHttpClient> okClientProvider) {
    return new NetModule_ProvideRetrofitFactory(module, settingsProvider, contextProvider, converterFactoryProvider, adapterFactoryProvider, okClientProvider);
  }

  /**
   * Proxies {@link NetModule#provideRetrofit(Settings, Context, Converter.Factory, CallAdapter.Factory, OkHttpClient)}.
   */
  public static Retrofit provideRetrofit(NetModule instance, Settings settings, Context context, Converter.Factory converterFactory, CallAdapter.Factory adapterFactory, OkHttpClient okClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit(settings, context, converterFactory, adapterFactory, okClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
