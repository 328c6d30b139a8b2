package com.ellafen.vanguardia.core.sideeffects

/**
 * Navigation [SideEffect] that requires a [Navigator] to be executed.
 */
interface NavigateEffect : SideEffect {

    /**
     * Executes this [SideEffect] with a [Navigator] available.
     *
     * @param [navigator] an instance of [Navigator] this [SideEffect] is allowed to use.
     */
    fun executeNavigationOn(navigator: Navigator)
}
