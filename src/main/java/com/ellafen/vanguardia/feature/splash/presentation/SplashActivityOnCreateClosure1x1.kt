/*
 * Runs once an environment is picked: it stores the environment in the splash activity's holder,
 * then starts mainBlock with the saved state.
 */
package com.ellafen.vanguardia.feature.splash.presentation

import android.os.Bundle
import com.ellafen.vanguardia.core.environ.Environment
import com.ellafen.vanguardia.core.environ.SelectorCallback
import kotlinx.coroutines.launch
import timber.log.Timber
import androidx.lifecycle.lifecycleScope

class SplashActivityOnCreateClosure1x1 internal constructor(
	private val activity: SplashActivity,
	private val savedInstanceState: Bundle?
) : SelectorCallback {
	override fun onEnvironmentSelected(environment: Environment) {
		Timber.d("Environment set.")

		activity.environmentHolder.set(environment)
		// Launched in lifecycleScope, so mainBlock is cancelled if the activity is destroyed.
		activity.lifecycleScope.launch {
			activity.mainBlock(savedInstanceState)
		}
	}
}
