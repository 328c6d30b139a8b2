/*
 * Takes log work as a block run against an output of type T, so each implementation decides
 * whether the block runs.
 */
package com.ellafen.vanguardia.core.util

interface LazyDebugLogger<T : LoggerOutputs> {
    fun log(logMethod: T.() -> Unit)
}
