/*
 * Defines one startup step, which starts its work and returns a Disposable. Lower priority
 * constants run earlier, and the first and last constants select special phases.
 */
package com.ellafen.common.init

import io.reactivex.disposables.Disposable

interface Initializer {
    val description: String

    @InitializerPriority
    val priority: Int

    fun runInitialization(): Disposable

    companion object {
        const val SystemStartupPriority = 1
        const val RemoteConfigsPriority = 2
        const val LoggingPriority = 3
        const val AnalyticPriority = 4
        const val OthersPriority = 5
        const val PostEnvironmentPriority = 6
    }
}
