/*
 * Runs a browser-based login: it opens the mode's URL in a custom tab and waits for the browser to
 * send a URI back to this activity. The login is started in onCreate. The URI arrives either
 * through onNewIntent or as the launch intent's data. The loginStarted flag is kept across
 * recreation through saved state. A resume without a callback closes the screen.
 */
package com.lordetia.core.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.lordetia.core.signwall.MenuLoginWebMode
import com.lordetia.core.signwall.MenuLoginWebRepo
import com.lordetia.core.utils.openCustomTabs
import timber.log.Timber

class LoginManagementActivity : Activity() {
    companion object {
        private const val KEY_MODE = "keyMode"
        private const val KEY_LOGIN_STARTED = "keyLoginStarted"

        /**
         * The mode travels as a parcelable extra, which onCreate requires unless the launch intent
         * carries a data URI.
         */
        fun getCallingIntent(context: Context, mode: MenuLoginWebMode) : Intent {
            val intent = Intent(context, LoginManagementActivity::class.java)
            intent.putExtra(KEY_MODE, mode)
            return intent
        }
    }

    var justCreated = true

    // Only a login started from this screen takes the callback's token
    private var loginStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key or a null bundle gives false, so only a recreated instance inherits an
        // earlier start.
        loginStarted = savedInstanceState?.getBoolean(KEY_LOGIN_STARTED) == true
        Timber.i("onCreate: $savedInstanceState is null: ${savedInstanceState == null}")
        // A recreated instance starts nothing and just waits for onNewIntent or onResume.
        if (savedInstanceState == null) {
            // Method was launched from mobile browser
            if (intent.data != null) {
                onLoginCallback(intent.data!!)
                return
            }

            // Method was launched from activity
            val mode = intent.getParcelableExtra<MenuLoginWebMode?>(KEY_MODE)
            if (mode == null) {
                throw IllegalArgumentException("Must provide MenuLoginWebMode")
            }
            startLogin(mode)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.i("onNewIntent")
        val uri = intent?.data
        if (uri != null) {
            onLoginCallback(uri)
        } else {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_LOGIN_STARTED, loginStarted)
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows onCreate and only clears the flag; any later resume means the
        // user came back from the browser with no callback, so the screen closes.
        if (!justCreated) {
            // The web was closed without to do login, we have to close the LoginManagementActivity
            Timber.i("Finishing LoginManagementActivity on onResume")
            finish()
        }
        justCreated = false
    }

    private fun startLogin(menuLoginWebMode: MenuLoginWebMode) {
        Timber.i("onStartLogin")
        loginStarted = true
        val url = menuLoginWebMode.url
        if (url.openCustomTabs(this) {
            it.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }.isLeft()) {
            Toast.makeText(this, "Es necesario tener un navegador web instalado.", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    private fun onLoginCallback(uri: Uri) {
        Timber.i("onLoginCallback")
        val token = uri.getQueryParameter("auth-token")
        // A token arriving without a login started here is dropped, yet the result is still
        // RESULT_OK.
        if (token != null && loginStarted) {
            val sharedPrefsRepo = MenuLoginWebRepo(this)
            sharedPrefsRepo.saveToken(token)
            sharedPrefsRepo.requestUserData()
        }
        setResult(Activity.RESULT_OK)
        finish()
    }
}
