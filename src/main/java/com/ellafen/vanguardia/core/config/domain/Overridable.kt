/*
 * Tags a value as coming from the server or as locally overridden.
 */
package com.ellafen.vanguardia.core.config.domain

sealed class Overridable<T: Any>(val value: T) {
    class ServerValue<T: Any>(value: T): Overridable<T>(value)
    class Overridden<T: Any>(value: T): Overridable<T>(value)
}
