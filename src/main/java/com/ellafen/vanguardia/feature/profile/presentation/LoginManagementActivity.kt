/*
 * Runs a browser-based login. It opens the URL of the given MenuLoginWebMode in an external
 * browser, then waits for a callback Uri that arrives either at creation or through onNewIntent. A
 * callback launches a coroutine that stores the "auth-token" query value and requests user data,
 * but only if this screen started the login. Returning to the screen without a running callback
 * job closes it.
 */
package com.ellafen.vanguardia.feature.profile.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.util.ExternalOpener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class LoginManagementActivity: Hilt_LoginManagementActivity() {

    @Inject
    lateinit var repo: MenuLoginWebRepo

    @Inject
    lateinit var externalOpener: ExternalOpener

    private var job: Job? = null

    /**
     * The first onResume comes straight after onCreate and is skipped. Any later resume means the
     * user came back from the browser.
     */
    var justCreated = true

    // Only a login started from this screen takes the callback's token
    private var loginStarted = false

    companion object {
            private const val KEY_MODE = "keyMode"
            private const val KEY_LOGIN_STARTED = "keyLoginStarted"
            fun getCallingIntent(context: Context, mode: MenuLoginWebMode): Intent =
                Intent(context, LoginManagementActivity::class.java).apply {
                    putExtra(KEY_MODE, mode)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("onCreate: $savedInstanceState is null: ${savedInstanceState == null}")
        setContentView(R.layout.activity_login_management)
        // On a fresh instance this is false. So if the instance was opened directly by a callback
        // Uri, its token is ignored, though the screen still finishes with RESULT_OK.
        loginStarted = savedInstanceState?.getBoolean(KEY_LOGIN_STARTED) == true
        // A restored instance neither reopens the browser nor reprocesses the callback.
        if(savedInstanceState == null) {
            if (intent.data != null) {
                onLoginCallback(intent.data!!)
            }else {
                // With no callback data and no mode extra, creation fails.
                intent.getParcelableExtra<MenuLoginWebMode>(KEY_MODE)?.let {
                    startLogin(it)
                } ?: throw IllegalArgumentException("Must provide MenuLoginWebMode")
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.i("onNewIntent")

        // A new intent without data ends the screen instead of waiting.
        if (intent?.data != null) onLoginCallback(intent.data!!) else finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_LOGIN_STARTED, loginStarted)
    }

    override fun onResume() {
        super.onResume()

        Timber.i("Job: ${job?.isActive}")
        // Returning from the browser without a pending callback job: close this screen
        if(!justCreated) {
            if(job?.isActive != true) {
                // Posting the finish defers it until after onResume has returned.
                Handler().post {
                    Timber.i("Finishing LoginManagementActivity on onResume")
                    finish()
                }
            }
        }
        justCreated = false
    }

    private fun startLogin(mode: MenuLoginWebMode) {
        Timber.i("onStartLogin %s",mode.url)
        loginStarted = true
        // If openUrl returns false, no browser could open the page. FLAG_ACTIVITY_NO_HISTORY keeps
        // the browser activity out of the back stack once it is left.
        if(!externalOpener.openUrl(this, mode.url) {
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            }) {
                Toast.makeText(this,"Es necesario tener un navegador web instalado.",Toast.LENGTH_LONG).show()
                finish()
        }
    }

    private fun onLoginCallback(uri: Uri) {
        Timber.i("onLoginCallback")
        // The job is tied to lifecycleScope, so it is cancelled if the activity is destroyed
        // first. While it is active, onResume does not finish the screen.
        job = lifecycleScope.launch {

            val authToken = uri.getQueryParameter("auth-token")
              if (authToken != null && loginStarted) {
                  repo.saveToken(authToken)
                  repo.requestUserData()
              }

            Timber.i("finishing!")
            // RESULT_OK is returned even when no token was present or accepted.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
