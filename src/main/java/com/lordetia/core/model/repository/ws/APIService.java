/*
 * Retrofit interface for the content web service, covering configuration, page layouts and user
 * session calls. The Observable methods deliver results through RxJava, while the Call methods can
 * be run synchronously with execute.
 */
package com.lordetia.core.model.repository.ws;

import com.lordetia.core.data.RootContent;
import com.lordetia.core.data.User;
import com.lordetia.core.data.WSConfig;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface APIService {

    @GET("config")
    Observable<WSConfig> getConfiguration();

    @GET
    Observable<RootContent> getLayoutsFull(@Url String url, @Query("device") String device, @QueryMap Map<String, String> headers);

    @GET
    Call<RootContent> getLayoutsFullSingle(@Url String url, @Query("device") String device, @QueryMap Map<String, String> headers);

    @GET("page/{id}")
    Observable<RootContent> getLayoutsRelative(@Path("id") String id, @Query("device") String device, @QueryMap Map<String, String> headers);

    @POST
    Observable<Void> logout(@Url String url, @Query("auth-token") String authToken);

    @GET
    Call<User> getUserInfo(@Url String url, @Query("auth-token") String authToken);
}
