/*
 * Retrofit suspend endpoints that fetch config and notification settings, page through articles,
 * and post a device map to get favourites.
 */
package com.ellafen.common.networking.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    @GET("config")
    suspend fun getConfig(): Config

    @GET("config/notifications")
    suspend fun getNotifications(): List<NotificationsResponse>

    /**
     * Takes a full URL instead of a relative path. numElements defaults to 200, while page must be
     * passed.
     */
    @GET
    suspend fun getArticles(
        @Url url: String,
        @Query(value = "numElements") numItems: Int = 200,
        @Query("page") page: Int,
    ): ArticlesPageResponse

    /**
     * Although it is named as a getter, this is a POST that sends the map as the request body.
     */
    @POST("favourites")
    suspend fun getFavourites(@Body deviceId: Map<String, String>): ArticlesPageResponse
}
