@file:JvmName("SideEffectsKt")

package com.ellafen.vanguardia.core.sideeffects

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.ellafen.vanguardia.core.DisabledRationale
import com.ellafen.vanguardia.core.PermissionRequestGateway
import com.ellafen.vanguardia.core.RationaleProvider
import com.ellafen.vanguardia.core.defaultPermissionGateway

import kotlinx.coroutines.launch

/**
 * Sends a [NavigateEffect] to implement any @see [Navigator] function, such as [Navigator.launch]
 *
 * @param [callback] implement any navigation-related side effect, given access to a [Navigator] instance.
 */
fun SideEffectHolder.navigateEffect(callback: Navigator.() -> Unit) = sendEffect(CallbackNavigationEffect(callback))

/**
 * Given a client-defined permission name, sends a [PermissionEffect] to be processed, and awaits until request has
 * been completed.
 *
 * @param [permission] a string indicating a client-defined permission, such as the ones defined @see [Manifest.permission]
 * @param [rationaleProvider] a provider for the [Rationale] to be used when evaluating the given [permission].
 */
suspend fun SideEffectHolder.awaitPermission(permission: String, rationaleProvider: RationaleProvider = DisabledRationale): Boolean {
    // A fresh effect per call, so each request gets its own gateway handoff.
    val impl = PermissionEffectImpl()
    // Sent before awaiting; if nothing collects it, this call suspends until its coroutine is
    // cancelled.
    sendEffect(impl)
    // The gateway is used only for this one request and never kept, as PermissionEffect requires.
    return impl.awaitPermissionGateway().awaitPermission(permission, rationaleProvider)
}

/**
 * Create a factory [SideEffectProcessor] instance for this [ComponentActivity].
 *
 * @return a [SideEffectProcessor]
 */
fun ComponentActivity.createDefaultProcessor(): SideEffectProcessor = DelegatingProcessor(
    this,
    this.createDefaultNavigator(),
    defaultPermissionGateway(this),
)

/**
 * Create a factory [SideEffectProcessor] instance for this [Fragment].
 *
 * @return a [SideEffectProcessor]
 */
fun Fragment.createDefaultProcessor(): SideEffectProcessor = DelegatingProcessor(
    this,
    this.createDefaultNavigator(),
    defaultPermissionGateway(this),
)

/**
 * Sets up the UI components managed by this [SideEffectProcessor] implementation to automatically collect the [holder] Side Effects.
 *
 * Whenever received, instanced of [NavigateEffect] will be executed using this processor as [Navigator] instance, and
 * [PermissionEffect] will be proceeded using this processor as [PermissionRequestGateway] instance.
 *
 * @param [holder] the [SideEffectHolder] to subscribe the Side Effect processing to.
 */
fun SideEffectProcessor.installSideEffectHandler(holder: SideEffectHolder) {
    (this as LifecycleOwner).lifecycleScope.launch {
        // Collection runs only while the owner is at least STARTED; it is cancelled on stop and
        // restarted on start, so effects sent meanwhile never reach this handler.
        this@installSideEffectHandler.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            holder.sideEffects.collect {
                // Other effect types are ignored; a permission effect only receives the gateway,
                // and the suspended caller performs the actual request.
                when (it) {
                    is NavigateEffect -> it.executeNavigationOn(this@installSideEffectHandler)
                    is PermissionEffect -> it.proceed(this@installSideEffectHandler)
                }
            }
        }
    }
}

/**
 * Create a factory [SideEffectHolder] instance.
 *
 * @return a [SideEffectHolder]
 */
fun defaultEffectHolder(): SideEffectHolder =
    DefaultSideEffectHolder()
