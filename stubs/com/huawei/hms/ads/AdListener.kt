// Stand-in for HMS Ads Kit's ad listener (com.huawei.hms:ads-lite, not served by Maven Central).
package com.huawei.hms.ads

open class AdListener {
    open fun onAdFailed(errorCode: Int) {}

    open fun onAdLoaded() {}
}
