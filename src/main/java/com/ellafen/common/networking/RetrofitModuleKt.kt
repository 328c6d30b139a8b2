/*
 * Builds an OkHttp dispatcher whose threads tag their socket traffic, and an interceptor that adds
 * basic-auth credentials and a site query parameter to every request it handles.
 */
@file:JvmName("RetrofitModuleKt")

package com.ellafen.common.networking

import android.net.TrafficStats
import android.os.Build
import java.util.concurrent.Executors
import okhttp3.Credentials
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.Request

// Runs the task with the given traffic stats tag, restoring the previous tag afterwards
private fun taggedWith(runnable: Runnable, id: Int) = Runnable {
    // getAndSetThreadStatsTag exists only from API 26, so older devices run the task untagged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val old: Int = TrafficStats.getAndSetThreadStatsTag(id)
        try {
            runnable.run()
        } finally {
            // The finally block restores the prior tag even when the task throws.
            TrafficStats.setThreadStatsTag(old)
        }
    } else {
        runnable.run()
    }
}


/**
 * The pool creates threads on demand and reuses idle ones; each thread is named and runs its whole
 * work loop under the tag.
 */
fun createDispatcher() = Dispatcher(Executors.newCachedThreadPool { runnable: Runnable ->
    Thread(taggedWith(runnable, 0x10479), "Godo network")
})

fun xalokInterceptor(): Interceptor = Interceptor { chain: Interceptor.Chain ->
    val newRequestBuilder: Request.Builder = chain.request().newBuilder()
    val urlBuilder = chain.request().url().newBuilder()
    newRequestBuilder.addHeader("Authorization", Credentials.basic("XALOK", "<password>"))
        .build()
    urlBuilder.addQueryParameter("site", "xalok")
    chain.proceed(newRequestBuilder.url(urlBuilder.build()).build())
}
