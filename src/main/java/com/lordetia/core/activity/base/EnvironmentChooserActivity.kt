/*
 * Lets the user pick the DEV or PRO environment, optionally reset walkthroughs, and view or copy
 * the device's Firebase messaging token. onCreate first deletes a stored config file, then shows
 * the current environment in two radio buttons and writes each new choice straight into the shared
 * settings. The accept button sets RESULT_OK and finishes. The overridden finish then flags the
 * environment as set and initialises MenuLoginMode with the global base URL.
 */
package com.lordetia.core.activity.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.lordetia.core.BaseApplication
import com.lordetia.core.R
import com.lordetia.core.databinding.EnvironmentChooserActivityBinding
import com.lordetia.core.manager.WalkthroughManager
import com.lordetia.core.model.Environment
import com.lordetia.core.signwall.MenuLoginMode
import java.io.File
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class EnvironmentChooserActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including when the activity is recreated, before settings are
        // read or the layout is inflated.
        deleteConfigFile()
        val globals = BaseApplication.globals(this)
        val settings = globals.settings
        val binding = EnvironmentChooserActivityBinding.inflate(LayoutInflater.from(this))

        setupFirebaseToken(binding)

        binding.appName.text = getString(R.string.application_name)
        // Only DEV and PRO preselect a radio button; any other environment leaves both buttons as
        // the layout defines them.
        when (settings.environment) {
            Environment.DEV -> {
                binding.biz.isChecked = true
                binding.com.isChecked = false
            }
            Environment.PRO -> {
                binding.biz.isChecked = false
                binding.com.isChecked = true
            }
            else -> {
            }
        }
        // Each change is saved to settings at once, before accept is tapped; checked ids other
        // than biz and com are ignored.
        binding.environmentGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.biz -> settings.environment = Environment.DEV
                R.id.com -> settings.environment = Environment.PRO
            }
        }
        binding.accept.setOnClickListener {
            // Walkthrough state is cleaned only when the checkbox is ticked, and always before
            // getLoginPermission runs.
            if (binding.environmentWalkthrough.isChecked) {
                WalkthroughManager(this@EnvironmentChooserActivity).clean()
            }
            WalkthroughManager(this@EnvironmentChooserActivity).getLoginPermission()
            setResult(RESULT_OK)
            finish()
        }
        setContentView(binding.root)
    }

    private fun setupFirebaseToken(binding: EnvironmentChooserActivityBinding) {
        // The block is paused while the activity is below STARTED. The click listener is attached
        // only after the token arrives, so tapping the field earlier does nothing.
        lifecycleScope.launchWhenStarted {
            val token = FirebaseMessaging.getInstance().token.await()
            Timber.d("Got Firebase token: $token")
            binding.token.text = token
            // Tapping the token copies it to the clipboard
            binding.token.setOnClickListener {
                val clipboard =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Firebase token", binding.token.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this@EnvironmentChooserActivity, "Token copiado", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun deleteConfigFile() {
        val configFileObj = File(filesDir, "WSConfig")
        try {
            // A missing file makes delete return false rather than throw; the catch only logs an
            // exception.
            configFileObj.delete()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Runs on every call to finish, not only from accept. The environment choice is already stored
     * in settings before the base URL is read here.
     */
    override fun finish() {
        super.finish()
        val globals = BaseApplication.globals(this)
        val settings = globals.settings
        settings.setDevEnvironmentSet(true)
        val baseUrl = globals.baseUrl
        MenuLoginMode.init(this, baseUrl)
    }

    companion object {
        @JvmStatic
        fun getCallingIntent(context: Context) =
            Intent(context, EnvironmentChooserActivity::class.java)
    }
}
