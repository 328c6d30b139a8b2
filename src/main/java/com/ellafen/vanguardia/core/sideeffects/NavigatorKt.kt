@file:JvmName("NavigatorKt")

package com.ellafen.vanguardia.core.sideeffects

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

/**
 * Create a factory [Navigator] instance for this [ComponentActivity].
 */
fun ComponentActivity.createDefaultNavigator(): Navigator = DefaultActivityNavigator(this)

/**
 * Create a factory [Navigator] instance for this [Fragment].
 */
fun Fragment.createDefaultNavigator(): Navigator = DefaultFragmentNavigator(this)
