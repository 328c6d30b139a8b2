// Stand-in for HMS Ads Kit's banner view (com.huawei.hms:ads-lite, not served by Maven Central).
// There is no ad service here: every load ends in "no ad" and the view stays empty.
package com.huawei.hms.ads.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.BannerAdSize

class BannerView(context: Context) : FrameLayout(context) {

    var adId: String? = null
    var bannerAdSize: BannerAdSize = BannerAdSize(0, 0)
    private var adListener: AdListener? = null

    fun setAdListener(listener: AdListener?) {
        adListener = listener
    }

    fun loadAd(adParam: AdParam) {
        Handler(Looper.getMainLooper()).post { adListener?.onAdFailed(AdParam.ErrorCode.NO_AD) }
    }
}
