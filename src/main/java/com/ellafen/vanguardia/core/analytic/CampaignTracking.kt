/*
 * Singleton with an install-referrer check that takes the splash activity; its body performs no
 * work.
 */
package com.ellafen.vanguardia.core.analytic

import com.ellafen.vanguardia.feature.splash.presentation.SplashActivity

object CampaignTracking {
    fun checkAndSendInstallReferrer(activity: SplashActivity) {
    }
}
