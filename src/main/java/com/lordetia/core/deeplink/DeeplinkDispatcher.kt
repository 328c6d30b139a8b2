/*
 * Turns an incoming link into an https url and starts a back stack of the splash screen plus a web
 * or native screen for that url. It then closes itself, even when the intent had no data.
 */
package com.lordetia.core.deeplink

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle

import com.lordetia.core.BaseApplication
import com.lordetia.core.activity.MultiWebActivity
import com.lordetia.core.activity.base.BaseActivity
import com.lordetia.core.activity.base.SplashActivity
import com.lordetia.core.activity.carousel.CarouselViewModel

import javax.inject.Inject

/**
 * The main activity which handles links from incoming foreign "app link" intents.
 *
 */
class DeeplinkDispatcher : BaseActivity() {

    @Inject
    lateinit var deeplinkManager: DeeplinkManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* Need to make the injector available at this point */
        BaseApplication.globals(this).inject(this)

        intent.data?.let {
            // Only the scheme changes; host, path and query are kept.
            val urlComponents = intent.data!!
                    .buildUpon()
                    .scheme("https")

            val url = urlComponents.build().toString()
            TaskStackBuilder.create(this).apply {
                // Added first, so the splash screen sits beneath the target screen in the launched
                // stack.
                val splashIntent = Intent(this@DeeplinkDispatcher, SplashActivity::class.java)
                        .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK }
                addNextIntent(splashIntent)
                // Urls containing apps/v<digits>/page, in any letter case, go to a native screen;
                // all others open the web activity with that url selected.
                addNextIntent(
                        if (deeplinkManager.isWeb(url))
                            MultiWebActivity.getCallingIntent(
                            this@DeeplinkDispatcher,
                            CarouselViewModel.WBHolderData.Builder().selectedUrl(url).build(),
                            2)
                        else
                            deeplinkManager.nativeContentIntent(this@DeeplinkDispatcher, url)).startActivities()
            }
        }
        finish()
    }

}
