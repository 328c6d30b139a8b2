/*
 * Defines the environment kind codes and derives site URLs, the bundled config resource and the
 * production flag from an Environment.
 */
@file:JvmName("EnvironmentKt")

package com.ellafen.vanguardia.core.environ

import android.content.Context
import com.ellafen.vanguardia.R
import okhttp3.HttpUrl

const val EnvironmentRequestBiz = 1
const val EnvironmentRequestProd = 2
const val EnvironmentRequestLegacyProd = 3
const val EnvironmentRequestLegacyBiz = 4

/**
 * Parses and re-serializes baseUrl, so it throws for an unparsable base and otherwise returns
 * OkHttp's normalized form.
 */
val Environment.portadaUrl get() = HttpUrl.get(baseUrl).newBuilder().build().toString()

val Environment.loultimoUrl get() = HttpUrl.get(baseUrl).newBuilder().addPathSegment("loultimo").build().toString()

val Environment.resultadosUrl get() = HttpUrl.get(baseUrl).newBuilder().addPathSegment("resultados").build().toString()

/**
 * Returns an open InputStream that the caller must close. Biz kinds read config_biz, Prod kinds
 * read config_com, and any other kind throws.
 */
fun Environment.openLocalConfigStream(context: Context) = context.resources.openRawResource(
    when(requestEnvironmentKind) {
        EnvironmentRequestBiz -> R.raw.config_biz
        EnvironmentRequestProd,
        EnvironmentRequestLegacyProd -> R.raw.config_com
        EnvironmentRequestLegacyBiz -> R.raw.config_biz
        else -> throw IllegalArgumentException("Unknown environment -> $requestEnvironmentKind")
    })

/**
 * True for kinds 2 and 3, false for both Biz kinds.
 */
val Environment.isProd get() = requestEnvironmentKind == EnvironmentRequestLegacyProd
        || requestEnvironmentKind == EnvironmentRequestProd
