/*
 * Supplies the Retrofit builder and the OkHttp clients. Both clients start from a fresh builder
 * that shares one disk cache, a tagged dispatcher and a logging interceptor, and the unqualified
 * client adds one more interceptor. The Retrofit builder is unscoped, so each consumer gets its
 * own instance to set a base URL on.
 */
package com.ellafen.common.networking

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import timber.log.Timber

@Module
object RetrofitModule {
    /**
     * Held once per process so every OkHttp builder reuses the same Cache object on the app cache
     * directory.
     */
    private var sharedCache: Cache? = null

    /**
     * Synchronized so concurrent providers can't create two caches; the size limit is 10 × 1024 ×
     * 1024 = 10,485,760 bytes.
     */
    @Synchronized
    private fun cacheFor(context: Context): Cache =
        sharedCache ?: Cache(context.cacheDir, 10 * 1024 * 1024).also { sharedCache = it }

    private val logger = HttpLoggingInterceptor.Logger {
        Timber.tag("Net").d(it)
    }

    @Provides
    fun provideRetrofitBuilder(mapper: ObjectMapper, adapterFactory: CallAdapter.Factory): Retrofit.Builder = Retrofit.Builder()
        .addConverterFactory(JacksonConverterFactory.create(mapper))
        .addCallAdapterFactory(adapterFactory)

    @Provides
    @Singleton
    fun provideRxCallAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.createAsync()

    @Provides
    fun provideOkHttpBuilder(@ApplicationContext context: Context): OkHttpClient.Builder = OkHttpClient.Builder()
        .cache(cacheFor(context))
        .dispatcher(createDispatcher())
        .addInterceptor(HttpLoggingInterceptor(logger).setLevel(HttpLoggingInterceptor.Level.NONE))

    @Provides
    @Singleton
    @BaseClient
    fun provideBaseClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    @Provides
    @Singleton
    fun provideXalokClient(builder: OkHttpClient.Builder): OkHttpClient = builder.addInterceptor(xalokInterceptor())
        .build()


}
