package com.ellafen.vanguardia.core.sideeffects

/**
 * A [Navigator]-aware [SideEffect] that delegates its [executeNavigationOn] to a callback
 */
internal class CallbackNavigationEffect(private val callback: (Navigator) -> Unit) : NavigateEffect {
    /**
     * The callback runs only when a processor collects this effect.
     */
    override fun executeNavigationOn(navigator: Navigator) {
        callback(navigator)
    }
}
