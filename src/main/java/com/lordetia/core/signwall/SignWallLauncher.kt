package com.lordetia.core.signwall

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

/**
 * Launches the SignWall flow and awaits for its result.
 */
suspend fun Fragment.passThroughSignWall(): SignWallLauncherFragment.Result = execute(context)

/**
 * Launches the SignWall flow and awaits for its result.
 */
suspend fun Activity.passThroughSignWall(): SignWallLauncherFragment.Result = execute(this)

/**
 * Launches the SignWall flow and awaits for its result - [Single] wrapper.
 */
fun Fragment.passThroughSignWallRx(): Single<SignWallLauncherFragment.Result> {
    // Disposing the Single cancels the coroutine and the await inside it.
    return rxSingle {
        this@passThroughSignWallRx.execute(context)
    }
}

/**
 * Receiver must be a Fragment or a FragmentActivity, or the cast throws. A null context yields an
 * Error result instead of throwing.
 */
private suspend fun Any.execute(context: Context?): SignWallLauncherFragment.Result {
    return context?.let { ctx ->
        // Fragment manager hosting the launcher fragment
        val fm = AtomicReference<FragmentManager?>(
            if (this is Fragment) childFragmentManager else (this as FragmentActivity).supportFragmentManager
        )
        // Fragment transactions and activity launches must run on the main thread.
        withContext(Dispatchers.Main, SignWallLauncherExecuteInlinedLetLambda1(ctx, fm))
    } ?: SignWallLauncherFragment.Result.Error(IllegalArgumentException("Context is null!"))
}
