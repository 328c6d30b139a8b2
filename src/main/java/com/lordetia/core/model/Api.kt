package com.lordetia.core.model

import android.os.Build

class Api {
    companion object {
        /**
         * Adds the API level of the device to the device name sent to the layouts API, so that
         * web layouts fit the WebView the device has.
         */
        fun appendApi(device: String): String = "${device}_api${Build.VERSION.SDK_INT}"
    }
}
