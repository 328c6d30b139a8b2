/*
 * Shows the walkthrough screen bound to a view model and, when the view model's cover event fires,
 * fetches the user data before opening Home and finishing. A successful result for request code
 * 130 is passed to the view model as a logged-in user. The single event subscription is held in a
 * SerialDisposable and released in onDestroy.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.ellafen.vanguardia.databinding.ActivityWalkthroughBinding
import com.ellafen.vanguardia.feature.home.presentation.HomeActivity
import com.ellafen.vanguardia.feature.profile.presentation.MenuLoginWebRepo
import com.ellafen.vanguardia.feature.walkthrough.domain.WalkthroughManager
import com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkThroughViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Walkthrough Activity. Once the walkthrough asks to go on, the user data is requested and
 * the Home screen is opened.
 */
@AndroidEntryPoint
class WalkthroughActivity : Hilt_WalkthroughActivity() {

    lateinit var binding: ActivityWalkthroughBinding

    // Shared Walkthrough Manager
    @Inject lateinit var walkthroughManager: WalkthroughManager
    @Inject lateinit var menuLoginWebRepo: MenuLoginWebRepo

    /**
     * Built on first access, which is the binding in onCreate, after super.onCreate has injected
     * walkthroughManager, so the injected fields are already set.
     */
    private val viewModel: WalkThroughViewModel by lazy {
        return@lazy WalkThroughViewModel(
            this,
            walkthroughManager,
            trackers,
            environmentHolder,
            remoteConfiguration,
            lifecycleScope
        )
    }
    /**
     * Holds at most one subscription; calling set again disposes the one it replaces.
     */
    private val disposable = SerialDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(
                this,
                com.ellafen.vanguardia.R.layout.activity_walkthrough,
                bindingComponent
            )
        binding.model = viewModel

        // Subscribe to event
        disposable.set(viewModel.goToCoverEvent.subscribe({ goToNextStep() }, { Timber.e(it) }))
    }

    private fun goToNextStep() {
        // Runs in lifecycleScope, so it is cancelled if the activity is destroyed while the
        // request is pending. Home opens only after requestUserData returns; if it throws, Home is
        // never started.
        lifecycleScope.launch {
            requestUserData()
            startActivity(HomeActivity.getCallingIntent(this@WalkthroughActivity))
            finish()
        }
    }

    private suspend fun requestUserData() {
        menuLoginWebRepo.requestUserData()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 130) { // Login request
            if (resultCode == RESULT_OK) {
                Timber.i("LOGIN OK")
                // Null-safe because binding.model is nullable, though it holds the same viewModel
                // set in onCreate.
                binding.model?.onUserLogged()
            } else {
                Timber.i("LOGIN CANCELLED")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the cover event subscription so goToNextStep cannot run on a destroyed activity.
        disposable.dispose()
    }
}
