package com.lordetia.core.activity.base

import android.content.Intent
import android.os.Bundle
import com.lordetia.core.BaseApplication
import com.lordetia.core.activity.cover.CoverV3Activity
import com.lordetia.core.activity.walkthrough.WalkthroughActivity
import com.lordetia.core.manager.WalkthroughManager
import com.lordetia.core.utils.checkAndSendInstallReferrer
import timber.log.Timber

/**
 * Entry of the v3 screens (opened by app links, deep links and push notifications): it goes on
 * to the walkthrough when [WalkthroughManager.showWalkthrough] asks for it, to the cover otherwise.
 */
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkAndSendInstallReferrer()
        BaseApplication.globals(this).remoteConfigManager.fetch()

        val nextIntent = if (WalkthroughManager(this).showWalkthrough()) {
            Timber.i("Launching Walkthrough, will terminate self")
            Intent(this, WalkthroughActivity::class.java)
        } else {
            Timber.i("Launching Cover, will terminate self")
            Intent(this, CoverV3Activity::class.java)
        }
        startActivity(nextIntent)
        finish()
    }
}
