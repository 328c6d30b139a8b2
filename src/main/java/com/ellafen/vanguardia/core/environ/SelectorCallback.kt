/*
 * Receives the environment chosen by an EnvironmentSelector.
 */
package com.ellafen.vanguardia.core.environ

interface SelectorCallback {
    fun onEnvironmentSelected(environment: Environment)
}
