// Stand-in for HMS Ads Kit's banner size (com.huawei.hms:ads-lite, not served by Maven Central).
package com.huawei.hms.ads

class BannerAdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER_SIZE_300_250 = BannerAdSize(300, 250)
    }
}
