/*
 * Dagger module holding the Application context and providing app-wide objects: a single Bus
 * usable from any thread and a single Picasso instance. Picasso gets a memory cache sized to a
 * fifth of the app's memory class, and a request transformer that lets the Configurator rewrite
 * image URIs that use custom schemes, given the requested target width.
 */
package com.lordetia.core.conf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import com.lordetia.core.annotation.GlobalBus;
import com.lordetia.core.factory.Configurator;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module
public class ApplicationModule {

    private Context mAppContext;

    public ApplicationModule(Application app) {
        mAppContext = app;
    }

    @Provides
    Context provideAppContext() {
        return mAppContext;
    }

    @GlobalBus
    @Provides
    @Singleton
    Bus provideGlobalBus() {
        // ThreadEnforcer.ANY lets events be posted and subscribers registered from any thread.
        return new Bus(ThreadEnforcer.ANY, "globalBus");
    }

    @Provides
    @Singleton
    Picasso providePicasso(Configurator configuration, OkHttpClient okHttpClient) {
        int cacheSize = calculateMemoryCacheSize(mAppContext);
        Picasso.Builder builder = new Picasso.Builder(mAppContext)
                .indicatorsEnabled(false)
                .loggingEnabled(false)
                .memoryCache(new LruCache(cacheSize));

        builder.requestTransformer(createTransformer(configuration));

        return builder.build();
    }

    /**
     * Returns one fifth of the memory class in bytes; a memory class of 64 MB gives 1024*1024*64/5
     * = 13421772 after integer division.
     */
    static int calculateMemoryCacheSize(Context context) {
        ActivityManager am = getService(context, Context.ACTIVITY_SERVICE);

        int largeHeapFlag = context.getApplicationInfo().flags &
                ApplicationInfo.FLAG_LARGE_HEAP;

        final boolean largeHeap = largeHeapFlag != 0;
        final int memoryClass = am.getMemoryClass();

        int memoryClassBytes;
        // The large memory class is used only when the manifest requests a large heap and the API
        // level is HONEYCOMB or later, where getLargeMemoryClass exists.
        if (largeHeap && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            memoryClassBytes = am.getLargeMemoryClass();
        } else {
            memoryClassBytes = memoryClass;
        }

        return 1024 * 1024 * memoryClassBytes / 5;
    }

    @SuppressWarnings("unchecked")
    private static <T> T getService(Context context, String service) {
        return (T) context.getSystemService(service);
    }

    private Picasso.RequestTransformer createTransformer(final Configurator configuration) {
        return new DimenBasedRequestTransformer(configuration);
    }

    /**
     * Rewrites only requests whose URI scheme is one of the listed custom schemes; a null request,
     * a request without a URI, or any other scheme is returned unchanged.
     */
    private class DimenBasedRequestTransformer implements Picasso.RequestTransformer {

        private Configurator mConfiguration;

        public DimenBasedRequestTransformer(Configurator configuration) {
            mConfiguration = configuration;
        }

        @Override
        public Request transformRequest(Request request) {
            if (request != null && request.uri != null) {
                String scheme = request.uri.getScheme();
                if ("square".equals(scheme) ||
                        "landscape".equals(scheme) ||
                        "square".equals(scheme) ||
                        "vertical".equals(scheme) ||
                        "opinion".equals(scheme) ||
                        "signature".equals(scheme) ||
                        "opinion-highlighted".equals(scheme) ||
                        "extra".equals(scheme)
                        ) {

                    // The Configurator maps the custom URI to the one actually loaded, given the
                    // target width; buildUpon keeps every other request setting and swaps only the
                    // URI.
                    Uri weewUri = mConfiguration.transformUri(request.uri, request.targetWidth);
                    request = request.buildUpon().setUri(weewUri).build();
                }
            }
            return request;
        }
    }
}
