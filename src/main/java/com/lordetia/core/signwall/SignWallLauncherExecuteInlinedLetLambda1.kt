/*
 * Gets a login result through a single launcher fragment per fragment manager, looked up by its
 * tag.
 */
package com.lordetia.core.signwall

import android.content.Context
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Reuses the launcher fragment if already added, otherwise adds a new one, and starts the login.
 */
internal class SignWallLauncherExecuteInlinedLetLambda1(
    private val ctx: Context,
    private val fm: AtomicReference<FragmentManager?>
) : suspend (CoroutineScope) -> SignWallLauncherFragment.Result {

    override suspend fun invoke(scope: CoroutineScope): SignWallLauncherFragment.Result {
        // The reference must hold a manager, or the !! throws; a fragment of another type under
        // this tag counts as absent.
        val signWall = fm.get()!!.findFragmentByTag(SignWallLauncherFragment.TAG) as? SignWallLauncherFragment

        return if (signWall == null) {
            val signWallLauncherFragment = SignWallLauncherFragment()
            // commitNow attaches the fragment right away, so it can start an activity for result
            // on the next line.
            fm.get()!!.beginTransaction()
                .add(signWallLauncherFragment, SignWallLauncherFragment.TAG)
                .commitNow()

            signWallLauncherFragment.startLogin(ctx)
        } else {
            signWall.startLogin(ctx)
        }
    }
}
