/*
 * Unrelated top-level helpers for map and time conversion, a launch-or-store intent, colors, the
 * WebView user agent, data binding, dp conversion and auth tokens. Only getPrintedVersionIntent
 * depends on other functions here: the private isPackageInstalled and appendVanReferralsTo.
 */
@file:JvmName("KtUtilsKt")

package com.ellafen.vanguardia.core.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue
import android.webkit.WebView
import androidx.collection.SparseArrayCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

/**
 * Keys must parse as Int; any other key is logged and skipped. A null map gives an empty array.
 * Keys "01" and "1" both become 1, and the one iterated later wins.
 */
fun Map<String, String>?.toSparseArray(): SparseArrayCompat<String> {
    val array = SparseArrayCompat<String>()
    this?.entries?.forEach {
        val dimension = it.key
        val value = it.value
        try {
            array.put(dimension.toInt(), value)
        } catch (ex: NumberFormatException) {
            Timber.e("Incorrect dimmension in map: %s", dimension)
        }
    }
    return array
}


/**
 * Treats the receiver as milliseconds and formats it in the device zone. For example, 86_400_000
 * with "yyyy-MM-dd" gives "1970-01-02" in UTC. Null gives null.
 */
fun Long?.unixTimeToString(formatStyle: String): String? {
    val timeValue = this
    if (timeValue == null) {
        return null
    }
    val dateTimeFormatter = DateTimeFormatter.ofPattern(formatStyle)
        .withZone(ZoneId.systemDefault())
    return dateTimeFormatter.format(Instant.ofEpochMilli(timeValue))
}

/**
 * Adds the three utm values as separate parameters, in the unordered iteration order of the hash
 * map.
 */
private fun appendVanReferralsTo(url: String): Uri {
    val parsedUri = Uri.parse(url)
    val builder = parsedUri.buildUpon()
    val map = hashMapOf(
        "utm_medium" to "referral",
        "utm_source" to "mundodeportivo",
        "utm_campaign" to "app"
    )
    map.keys.forEach {
        builder.appendQueryParameter(it, map[it])
    }
    return builder.build()
}

/**
 * Returns the app's launch intent when the app is installed and enabled, which can still be null.
 * Otherwise returns a view intent for its store page, limited to the Play Store package.
 */
fun getPrintedVersionIntent(manager: PackageManager): Intent? {
    val intent = if (isPackageInstalled("com.newspaperdirect.lv.android", manager)) {
        manager.getLaunchIntentForPackage("com.newspaperdirect.lv.android")
    } else {
        Intent(Intent.ACTION_VIEW).apply {
            data = appendVanReferralsTo(
                "https://play.google.com/store/apps/details?id=com.newspaperdirect.lv.android"
            )
            setPackage("com.android.vending")
        }
    }
    return intent
}

private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
    return try {
        packageManager.getApplicationInfo(packageName, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Takes seconds, while epochToLocalDateTime takes milliseconds; 60 here and 60_000 there give the
 * same time.
 */
fun secondsEpochToLocalDateTime(epoch: Long): LocalDateTime =
    Instant.ofEpochSecond(epoch).atZone(ZoneId.systemDefault()).toLocalDateTime()

fun epochToLocalDateTime(epoch: Long): LocalDateTime =
    Instant.ofEpochMilli(epoch).atZone(ZoneId.systemDefault()).toLocalDateTime()

fun Context.getColorCompat(color: Int) = ContextCompat.getColor(this, color)

fun WebView.setUserAgent() {
    with(settings) {
        // Appends a fixed token; calling this twice appends it twice.
        userAgentString = userAgentString + " ggMDHUA/552"
    }
}

/**
 * Passing source as a dependency makes the returned field notify whenever source changes, and get
 * runs onChange again on each read.
 */
fun <T> observableBoolMapper(
    source: ObservableField<T>,
    onChange: (T?) -> Boolean
): ObservableField<Boolean> {
    return object : ObservableField<Boolean>(source) {
        override fun get() = onChange(source.get())
    }
}

/**
 * Truncates toward zero: 10 dp at density 2.75 is 27.5 px, returned as 27.
 */
fun Int.dp2px(resources: Resources): Int {
    val metrics = resources.displayMetrics
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        metrics
    ).toInt()
}

/**
 * Returns the Uri unchanged when token is null or auth-token is already present. Otherwise it adds
 * auth-token, plus facet=app when withFacetApp is set, so ?b=1 with token t becomes
 * ?b=1&auth-token=t&facet=app.
 */
fun Uri.appendAuthToken(token: String?, withFacetApp: Boolean = false): Uri = token
    ?.takeIf { getQueryParameter("auth-token") == null }
    ?.let {
        buildUpon()
            .appendQueryParameter("auth-token", it)
            .also { uri ->
                if (withFacetApp) uri.appendQueryParameter("facet", "app")
            }.build()
    } ?: this
