// Stand-in for HMS Analytics Kit (com.huawei.hms:hianalytics, not served by Maven Central).
// Nothing is collected or sent.
package com.huawei.hms.analytics

import android.content.Context
import android.os.Bundle

object HiAnalytics {
    private val shared by lazy { HiAnalyticsInstance() }

    @JvmStatic
    fun getInstance(context: Context): HiAnalyticsInstance = shared
}

class HiAnalyticsInstance internal constructor() {
    fun setAnalyticsEnabled(enabled: Boolean) {}

    fun onEvent(eventId: String, params: Bundle) {}

    fun setUserId(userId: String) {}

    fun setUserProfile(name: String, value: String) {}
}

object HiAnalyticsTools {
    @JvmStatic
    fun enableLog(level: Int) {}
}
