/*
 * Bridges a banner view's callback-based loading into a suspend call. loadAd attaches a listener
 * to the banner, starts a load with default parameters, and suspends until a callback resumes it.
 */
package com.ellafen.vanguardia.core.ads

import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.banner.BannerView
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AdHolderImpl(private val bannerView: BannerView) : AdHolder {
    override val adView: BannerView get() {
        return bannerView
    }

    /**
     * Returns true on success; on failure it throws FailedToLoadAdException rather than returning
     * false.
     */
    override suspend fun loadAd(): Boolean {
        return suspendCoroutine { continuation ->
            adsLogger.log { debug("Start load for adView: ${bannerView.debugString()}") }
            // The listener is attached before the load starts, so neither callback can be missed.
            bannerView.setAdListener(object : AdListener() {
                override fun onAdFailed(errorCode: Int) {
                    super.onAdFailed(errorCode)
                    adsLogger.log { error("Ad failed to load: code = $errorCode '%s' (View = %s)", errorCodeToText(errorCode), bannerView.debugString()) }
                    // The error code is logged and also turned into text in the exception message,
                    // so the caller can report why the load failed.
                    continuation.resumeWithException(FailedToLoadAdException("Ad failed to load. Code = ${errorCodeToText(errorCode)}"))
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    adsLogger.log { debug("Ad successfully loaded: ${bannerView.debugString()}") }
                    continuation.resume(true)
                }
            })
            val adParam = AdParam.Builder().build()
            bannerView.loadAd(adParam)
        }
    }
}
