// Stand-in for HMS Ads Kit's entry point (com.huawei.hms:ads-lite, not served by Maven Central).
// There is no ad service here: initializing does nothing.
package com.huawei.hms.ads

import android.content.Context

object HwAds {
    @JvmStatic
    fun init(context: Context) {}
}
