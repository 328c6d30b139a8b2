/*
 * Shorthand builders that return either variant typed as the base Overridable.
 */
package com.ellafen.vanguardia.core.config.domain

fun <T: Any> serverValue(value: T): Overridable<T> = Overridable.ServerValue(value)
fun <T: Any> overriddenValue(value: T): Overridable<T> = Overridable.Overridden(value)
