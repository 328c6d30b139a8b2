/*
 * Builds ApiService from the shared Retrofit builder, the unqualified OkHttpClient and an
 * unqualified String base URL. It is unscoped, so each injection creates a new service.
 */
package com.ellafen.common.networking

import com.ellafen.common.networking.api.ApiService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
object ApiServiceModule {
    @Provides
    fun provideApiService(
        builder: Retrofit.Builder,
        okHttp: OkHttpClient,
        baseUrl: String
    ): ApiService = builder
        .callFactory(okHttp)
        .baseUrl(baseUrl)
        .build()
        .create(ApiService::class.java)
}
