/*
 * Runs a browser login in a Custom Tab and turns the redirect back into the result of
 * GodoSession.sessionJob. When started with a launching URL extra, it opens that URL and waits.
 * The redirect comes back through onNewIntent as a URI whose auth-token query parameter is saved
 * through SessionPersistence before the job completes with it. If the activity resumes after the
 * tab was shown and no callback has arrived, the job fails as cancelled.
 */
package com.inqbarna.godosession

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.inqbarna.godosession.data.SessionPersistence
import kotlinx.coroutines.launch

internal class GodoSessionHandler : AppCompatActivity() {

    /**
     * Cleared whenever a callback intent arrives, so onResume can tell a returning redirect from
     * the user leaving the tab.
     */
    private var browserLaunched: Boolean = false

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Cleared before handling, so the onResume that follows this intent does not report a
        // cancellation.
        browserLaunched = false
        intent?.data?.also { uri ->
            onHandleData(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab opens only on a first creation, never after recreation from saved state. Without
        // a URL extra, the intent's data URI is handled directly, as when the redirect starts a
        // fresh instance.
        intent.getStringExtra(LAUNCHING_URL)?.takeIf { savedInstanceState == null }?.also { launchingUrl ->
            try {
                startCustomTabs(this, launchingUrl)
                // Posting delays the flag until after the resume that belongs to this creation.
                // Only a later resume, on returning from the browser, sees it set.
                Handler().post {
                    browserLaunched = true
                }
            } catch (e: Throwable){
                finishExceptionally("Could not launch custom tabs")
            }
        } ?: run {
            intent.data?.also { uri ->
                onHandleData(uri)
            } ?: finishExceptionally("Unknown casuistic")
        }
    }

    /**
     * Fails the pending job with an IllegalArgumentException carrying cause, then closes the
     * activity.
     */
    private fun finishExceptionally(cause: String) {
        GodoSession.sessionJob.completeExceptionally(IllegalArgumentException(cause))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Resumed after the browser was shown without receiving the callback: the user backed out
        if (browserLaunched) {
            finishExceptionally("Login cancelled")
        }
    }

    private fun startCustomTabs(context: Context, url: String) {
        val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(context, GodoSession.toolbarColor))
            .build()
        // FLAG_ACTIVITY_NO_HISTORY keeps the tab out of the back stack once the user leaves it.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }

    private fun onHandleData(uri: Uri) {
        lifecycleScope.launch {
            // The query is stripped before logging so the token never reaches the log.
            Log.d("GodoSessionHandler", "login callback handled, url: ${uri.buildUpon().clearQuery().build()}")
            val token = uri.getQueryParameter("auth-token")
            if (token != null) {
                try {
                    val persistence: SessionPersistence = GodoSession.sessionPersistence
                    persistence.saveToken(token)
                    GodoSession.sessionJob.complete(token)
                } catch (t: Throwable) {
                    GodoSession.sessionJob.completeExceptionally(t)
                }
            } else {
                GodoSession.sessionJob.completeExceptionally(IllegalArgumentException("Uri doesn't contains auth-token!"))
            }

            finish()
        }
    }

    companion object {
        private const val LAUNCHING_URL = "launchingUrl"

        /**
         * The url is stored as the LAUNCHING_URL extra that onCreate reads to open the tab.
         */
        fun getCallingIntent(context: Context, url: String): Intent {
            return Intent(context, GodoSessionHandler::class.java).apply {
                putExtra(LAUNCHING_URL, url)
            }
        }
    }
}
