/*
 * Builds LegacyApiService over the BaseClient OkHttpClient with a fixed base URL rather than an
 * injected one. It is unscoped, so each injection builds a new service.
 */
package com.ellafen.common.networking

import com.ellafen.common.networking.api.LegacyApiService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
object OldServicesModule {
    @Provides
    fun provideAPIService(builder: Retrofit.Builder, @BaseClient okHttp: OkHttpClient): LegacyApiService = builder
        .callFactory(okHttp)
        .baseUrl("http://localhost")
        .build()
        .create(LegacyApiService::class.java)

}
