/*
 * Turns the activity-result login into a suspending call. startLogin stores a deferred, starts the
 * login screen and waits on it. onActivityResult completes the deferred, and onDestroy cancels it.
 */
package com.lordetia.core.signwall

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.lordetia.core.activity.LoginManagementActivity
import kotlinx.coroutines.CompletableDeferred

class SignWallLauncherFragment: Fragment() {
    /**
     * Replaced on each startLogin, so only the most recent call can be completed or cancelled.
     */
    private var completableDeferred: CompletableDeferred<Result>? = null

    /**
     * Starts login activity for result.
     */
    suspend fun startLogin(context: Context): Result {
        val d = CompletableDeferred<Result>()
        completableDeferred = d
        startActivityForResult(
            LoginManagementActivity.getCallingIntent(
                context,
                MenuLoginMode.modeLogin as MenuLoginWebMode
            ),
            REQUEST_LOGIN
        )
        return d.await()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_LOGIN) {
            // RESULT_OK becomes Success, and any other code, RESULT_CANCELED included, becomes
            // Canceled; Error is never produced here.
            completableDeferred?.complete(
                when(resultCode) {
                    Activity.RESULT_OK -> Result.Success
                    else -> Result.Canceled
                }
            )
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Makes a pending await throw CancellationException rather than wait for a result that can
        // no longer arrive.
        completableDeferred?.cancel()
        completableDeferred = null
    }

    sealed class Result {
        object Success: Result()
        object Canceled: Result()
        data class Error(val t: Throwable): Result()
    }

    companion object {
        private const val REQUEST_LOGIN = 1
        const val TAG = "com.lordetia.core.signwall.SignWallLauncherFragment"
    }
}
