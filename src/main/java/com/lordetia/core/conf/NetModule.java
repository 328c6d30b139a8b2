/*
 * Builds the objects that talk to the web service API. A Jackson mapper that works on fields backs
 * the Retrofit converter, and an Rx scheduler running on the injected executor backs the call
 * adapter. A cached, logging OkHttp client carries every call. provideRetrofit joins these pieces
 * with a base URL made from the settings' environment prefix plus a versioned path, and
 * provideApiService turns that Retrofit into an APIService implementation. Only the mapper, the
 * client and the service carry @Singleton.
 */
package com.lordetia.core.conf;

import android.content.Context;
import android.content.res.Resources;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.lordetia.core.R;
import com.lordetia.core.data.Modifier;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.repository.ws.APIService;

import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.schedulers.Schedulers;

import timber.log.Timber;

@dagger.Module
public class NetModule {

  /**
   * Sends OkHttp log lines to Timber at debug level under the "MDHttp" tag; one static logger
   * serves every client built here.
   */
  private static final HttpLoggingInterceptor.Logger
      HTTP_LOGGER = new HttpLoggingInterceptor.Logger() {
    @Override public void log(String message) {
      Timber.tag("MDHttp").d(message);
    }
  };

  @Provides @Singleton ObjectMapper provideDefaultMapper() {
    ObjectMapper mapper = new ObjectMapper();
    // The mapper reads and writes fields directly, at any visibility, and ignores getters,
    // is-getters and setters. Null and empty values are left out of output, and unknown properties
    // or subtypes it cannot resolve do not fail a read.
    mapper.disable(MapperFeature.AUTO_DETECT_IS_GETTERS,
        MapperFeature.AUTO_DETECT_SETTERS,
        MapperFeature.AUTO_DETECT_GETTERS)
        .setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.NONE)
        .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
        .setSerializationInclusion(JsonInclude.Include.NON_EMPTY)
        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        .disable(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE);

    // Modifier is installed as the deserializer modifier, so it can change the deserializers
    // Jackson builds for bean types this mapper reads. It only takes effect once the module is
    // registered.
    SimpleModule baseConfigModule = new SimpleModule("base-config");
    baseConfigModule.setDeserializerModifier(new Modifier());
    mapper.registerModule(baseConfigModule);
    return mapper;
  }

  @Provides Converter.Factory provideConverter(ObjectMapper mapper) {
    return JacksonConverterFactory.create(mapper);
  }

  @Provides CallAdapter.Factory provideAdapterFactory(ExecutorService service) {
    // Rx calls made through Retrofit subscribe on a scheduler backed by the injected executor, so
    // the network work runs on that executor's threads.
    return RxJavaCallAdapterFactory.createWithScheduler(Schedulers.from(service));
  }

  @Provides @Singleton OkHttpClient provideOkHttp(Context context) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();

    // Disk cache in the app cache directory, 10 * 1024 * 1024 = 10,485,760 bytes.
    builder.cache(new Cache(context.getCacheDir(), 10 * 1024 * 1024));

    Resources resources = context.getResources();
    // Both timeouts come from integer resources and are read as seconds.
    builder.connectTimeout(resources.getInteger(R.integer.http_client_connect_timeout_secs),
        TimeUnit.SECONDS).readTimeout(resources.getInteger(R.integer.http_client_read_timeout_secs),
        TimeUnit.SECONDS);



    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(HTTP_LOGGER);
    // At BODY level, headers and full request and response bodies of every call are logged.
    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    builder.addInterceptor(interceptor);

    return builder.build();
  }

  @Provides Retrofit provideRetrofit(
      Settings settings, Context context, Converter.Factory converterFactory,
      CallAdapter.Factory adapterFactory, OkHttpClient okClient
  ) {

    // Retrofit rejects a base URL whose path does not end in a slash. The formatted ws prefix must
    // therefore end with one, because addPathSegments splits it on slashes, and a trailing slash
    // leaves an empty last segment.
    HttpUrl str = HttpUrl.parse(settings.getEnvironment().getUrlPrefix(context));
    HttpUrl url = str.newBuilder().addPathSegments(getWSPrefix(context)).build();
    return new Retrofit.Builder().addConverterFactory(converterFactory)
        .baseUrl(url)
        .addCallAdapterFactory(adapterFactory)
        .client(okClient)
        .build();
  }

  private String getWSPrefix(Context context) {
     // Formats the ws_prefix string resource with "v3" as its first argument; the resource text
     // decides where the version appears in the path.
     return context.getString(R.string.ws_prefix, "v3");
  }

  @Provides @Singleton APIService provideApiService(Retrofit retrofit) {
    // As a singleton, the service keeps whichever Retrofit instance is supplied first, along with
    // that instance's base URL.
    return retrofit.create(APIService.class);
  }


  /**
   * Puts an HTTP Basic Authorization header on each request that passes through. header() replaces
   * any Authorization value already set. The encoded credentials are computed once, in the
   * constructor.
   */
  public static class BasicAuthInterceptor implements Interceptor {

    private String credentials;

    public BasicAuthInterceptor(String user, String password) {
      credentials = Credentials.basic(user, password);
    }

    @Override public Response intercept(Chain chain) throws IOException {
      Request request = chain.request();
      Request authenticatedRequest = request.newBuilder()
          .header("Authorization", credentials).build();

      return chain.proceed(authenticatedRequest);

    }

  }
}
