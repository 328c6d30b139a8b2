package com.ellafen.vanguardia.core.sideeffects

/**
 * A SideEffect is any computation that is not part of the [ViewState] of a screen, and which usually
 * does not affect the UI rendering.
 */
interface SideEffect
