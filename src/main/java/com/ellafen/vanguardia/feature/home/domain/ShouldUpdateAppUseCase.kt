/*
 * Decides whether the app should prompt for an update, returning the yes or no answer inside an
 * Either. Flexible requests measure the time since the stored flexible-update timestamp against a
 * seven-day window and may record the new time. Immediate requests compare the running version
 * with a remotely configured minimum. Exceptions come back as the left side.
 */
package com.ellafen.vanguardia.feature.home.domain

import com.ellafen.common.threading.ThreadingModel
import com.ellafen.common.versioning.Version
import com.ellafen.vanguardia.core.BaseCoroutineUseCase
import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.core.left
import com.ellafen.vanguardia.core.right
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShouldUpdateAppUseCase @Inject constructor(
        threadingModel: ThreadingModel,
        private val remoteConfig: RemoteConfiguration,
        private val userManager: UserPreferencesManager
) : BaseCoroutineUseCase<ShouldUpdateAppUseCase.Params, ShouldUpdateAppUseCase.Result, Throwable>(threadingModel) {

    sealed class Params : UseCaseParams {

        /**
         * Use this to determine whether Flexible Updates should be fired.
         * @param consume consumes the timestamp constant if it expired.
         * @param timeToCheck do no set explicitly. It will default to the Current Timestamp.
         */
        class Flexible(
                val consume: Boolean = true,
                val timeToCheck: Long = System.currentTimeMillis()
        ) : Params()

        class Immediate(val currentVersion: String) : Params()
    }

    class Result(val show: Boolean) : UseCaseResult

    companion object {
        /**
         * Seven days in milliseconds, 604,800,000, the gap required between flexible prompts.
         */
        val EXPIRATION_TIME = TimeUnit.DAYS.toMillis(7)
    }

    override suspend fun performWork(params: Params): Either<Throwable, Result> {
        return try {
            val show = when (params) {
                is Params.Flexible -> {
                    (params.timeToCheck - userManager.lastFlexibleUpdateTimestamp >= EXPIRATION_TIME)
                            .also {
                                // Storing the check time only when the prompt shows and consume is
                                // set silences further prompts for seven days, while consume =
                                // false only reads the window.
                                if (it && params.consume) userManager.lastFlexibleUpdateTimestamp = params.timeToCheck
                            }
                }
                is Params.Immediate -> {
                    // True only when the current version is lower than the remote minimum. A throw
                    // from parsing either string or from reading the config is caught below.
                    Version(params.currentVersion)
                            .isLower(Version(remoteConfig.minAppVersion()))
                }
            }
            right(Result(show))
        } catch (ex: Throwable) {
            // Failures are returned as the left value instead of being thrown to the caller.
            left(ex)
        }
    }

}
