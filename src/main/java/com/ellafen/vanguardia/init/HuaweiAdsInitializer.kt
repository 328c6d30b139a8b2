/*
 * Calls HwAds.init once with the given context when run, at others priority; the returned
 * Disposable is already disposed.
 */
package com.ellafen.vanguardia.init

import android.content.Context
import com.ellafen.common.init.BaseInitializer
import com.ellafen.common.init.Initializer
import com.huawei.hms.ads.HwAds
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Initializes the Huawei ads SDK.
 */
internal class HuaweiAdsInitializer(
    private val context: Context
) : BaseInitializer(
    "Huawei ads initialization",
    Initializer.OthersPriority
) {
    override fun runInitialization(): Disposable {
        // Runs synchronously on whatever thread runs the initializer.
        HwAds.init(context)
        return Disposables.disposed()
    }
}
