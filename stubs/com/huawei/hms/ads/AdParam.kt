// Stand-in for HMS Ads Kit's ad request (com.huawei.hms:ads-lite, not served by Maven Central).
package com.huawei.hms.ads

class AdParam private constructor() {
    class Builder {
        fun build(): AdParam = AdParam()
    }

    object ErrorCode {
        const val NO_AD = 3
    }
}
