package com.lordetia.core

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.lordetia.core.activity.MultiWebActivity
import com.lordetia.core.activity.base.SplashActivity
import timber.log.Timber

/** Activity that handles app links by starting SplashActivity followed by MultiWebActivity. */
class AppLinksHandlerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uri: Uri? = intent?.data
        Timber.d("Intercepting url: $uri")

        val builder = TaskStackBuilder.create(this)

        val intentMain = Intent(this, SplashActivity::class.java)
        // NEW_TASK plus MULTIPLE_TASK opens a fresh task instead of reusing a running one.
        // NO_HISTORY drops the splash once the user leaves it.
        intentMain.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        // SplashActivity goes at the bottom of the stack
        builder.addNextIntent(intentMain)

        // Without link data only the splash is started.
        if (uri != null) {
            // And add MultiWebActivity with url as parameter
            val intentParams = Intent(this, MultiWebActivity::class.java)
            intentParams.data = uri
            builder.addNextIntent(intentParams)
        }

        builder.startActivities()
        // This activity only relays the link, so finishing at once keeps it out of the new stack.
        finish()
    }
}
