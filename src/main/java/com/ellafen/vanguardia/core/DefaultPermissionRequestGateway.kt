/*
 * Suspends until a runtime permission is decided, returning true at once when it is already
 * granted, otherwise showing a rationale when the platform asks for one before awaiting the
 * launcher's answer.
 */
package com.ellafen.vanguardia.core

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

internal class DefaultPermissionRequestGateway(
    private val launcher: ActivityResultCoroutineCaller<String, Boolean>,
    activityProvider: () -> Activity
) : PermissionRequestGateway {
    /**
     * The provider runs only on first access, not when the gateway is constructed.
     */
    override val activity: Activity by lazy(activityProvider)

    override suspend fun awaitPermission(permission: String, rationaleProvider: RationaleProvider): Boolean {
        // Permission is already granted; return immediately.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return true
        // Permission not granted yet; determine whether we need to show rationale.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // The rationale runs before the request launches.
            displayRationaleForUser(permission, rationaleProvider)
        }
        return launcher.awaitResult(permission)
    }
}
