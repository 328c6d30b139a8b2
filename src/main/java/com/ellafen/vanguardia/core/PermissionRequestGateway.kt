package com.ellafen.vanguardia.core

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Requests runtime permissions for the [activity], showing a rationale first when the system asks for one.
 */
interface PermissionRequestGateway {
    /**
     * Rationale dialogs are built with this activity as their context, so it is read each time a
     * rationale is shown.
     */
    val activity: Activity

    /** Suspends until [permission] is granted or refused; true when granted. */
    suspend fun awaitPermission(permission: String, rationaleProvider: RationaleProvider): Boolean
}

// region Utils

/**
 * Obtains an [ActivityResultCoroutineCaller] for the given [contract], bound to the lifecycle
 * scope of this activity.
 */
fun <I, O> ComponentActivity.coroutineResultLauncher(
    contract: ActivityResultContract<I, O>
): ActivityResultCoroutineCaller<I, O> =
    ActivityResultCoroutineCallerImpl(this, contract, lifecycleScope)

/**
 * Obtains an [ActivityResultCoroutineCaller] for the given [contract], bound to the lifecycle
 * scope of this fragment.
 */
fun <I, O> Fragment.coroutineResultLauncher(
    contract: ActivityResultContract<I, O>
): ActivityResultCoroutineCaller<I, O> =
    ActivityResultCoroutineCallerImpl(this, contract, lifecycleScope)

/**
 * title and message are string resource ids. The permission argument is ignored, so every
 * permission gets the same dialog text.
 */
fun fixedRationaleProvider(
    title: Int,
    message: Int
): RationaleProvider =
    object : RationaleProvider {
        override fun dialogTitle(context: Context, permission: String) = context.getString(title)
        override fun dialogMessage(context: Context, permission: String) = context.getString(message)
    }
// endregion

// region Default Implementation

/**
 * Shows a non-cancelable rationale dialog for [permission] and suspends until the user
 * confirms it.
 */
internal suspend fun PermissionRequestGateway.displayRationaleForUser(
    permission: String,
    provider: RationaleProvider
): Boolean {
    // If no rationale is going to be displayed, assume that the permission will be granted:
    if (provider == DisabledRationale) {
        Timber.i("Permission requested with disabled rationale provider: $permission")
        // True here means only that no rationale stands in the way of the request. It says nothing
        // about whether the permission is granted.
        return true
    }

    // The dialog is non-cancelable and has only an OK button, so the coroutine resumes exactly
    // once, always with true, and stays suspended until the user taps OK.
    return suspendCoroutine { cont ->
        AlertDialog.Builder(activity)
            .setTitle(provider.dialogTitle(activity, permission))
            .setMessage(provider.dialogMessage(activity, permission))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> cont.resume(true) }
            .show()
    }
}
// endregion

// region Public Global Functions

/**
 * Obtains the default [PermissionRequestGateway] for the given [activity].
 */
fun defaultPermissionGateway(activity: ComponentActivity): PermissionRequestGateway =
    DefaultPermissionRequestGateway(
        activity.coroutineResultLauncher(ActivityResultContracts.RequestPermission()),
        { activity }
    )

/**
 * Obtains the default [PermissionRequestGateway] for the given [fragment].
 */
fun defaultPermissionGateway(fragment: Fragment): PermissionRequestGateway =
    DefaultPermissionRequestGateway(
        fragment.coroutineResultLauncher(ActivityResultContracts.RequestPermission()),
        { fragment.requireActivity() }
    )
// endregion
