/*
 * Retrofit calls that take a full URL on each call, rather than a base-relative path, and send the
 * session token as the auth-token query parameter.
 */
package com.ellafen.common.networking.api;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LegacyApiService {
    
    @POST
    Completable logout(
            @Url String url,
            @Query("auth-token") String token
            );
    
    /**
     * With the Response wrapper, HTTP error replies arrive as values the caller must check.
     */
    @GET
    Single<Response<User>> getUserInfo(
            @Url String url,
            @Query("auth-token") String token
    );
    

}
