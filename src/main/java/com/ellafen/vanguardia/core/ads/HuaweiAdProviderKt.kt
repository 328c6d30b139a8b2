/*
 * Helpers for the Huawei ad provider: building a PendingRequest around a new BannerView, the retry
 * limit, log text for a view, and names for ad error codes.
 */
@file:JvmName("HuaweiAdProviderKt")

package com.ellafen.vanguardia.core.ads

import android.content.Context

import com.huawei.hms.ads.BannerAdSize
import com.huawei.hms.ads.banner.BannerView

import kotlinx.coroutines.CompletableDeferred

/**
 * Hex identity hash plus ad id and size, to tell views apart in logs.
 */
internal fun BannerView.debugString() = "0x${hashCode().toString(16)}" +
        " (AdId = $adId), " +
        "(sizes: ${bannerAdSize.width}x${bannerAdSize.height})"

internal const val MaxRetries = 2

private fun createAdView(context: Context, adUnitName: String, sizes: List<BannerAdSize>): BannerView {
    return BannerView(context).apply {
        adId = adUnitName
        bannerAdSize = BannerAdSize.BANNER_SIZE_300_250
    }
}

internal fun createRequest(context: Context, adUnitName: String, sizes: List<BannerAdSize>): PendingRequest {
    return PendingRequest(
        result = CompletableDeferred(),
        adHolder = AdHolderImpl(createAdView(context, adUnitName, sizes))
    )
}

/**
 * Maps a load error code to its name, falling back to text containing the raw code.
 */
internal fun errorCodeToText(errorCode: Int) = when (errorCode) {
    0 -> "INNER"
    1 -> "INVALID_REQUEST"
    2 -> "NETWORK_ERROR"
    3 -> "NO_AD"
    4 -> "AD_LOADING"
    5 -> "LOW_API"
    6 -> "BANNER_AD_EXPIRE"
    7 -> "BANNER_AD_CANCEL"
    else -> "Unknown error ('$errorCode')"
}

internal fun decorateAdUnitName(unitName: String): String {
    return unitName
}
