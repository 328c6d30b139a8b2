package com.ellafen.common.analytic

/**
 * A user property sent to the trackers: a [name] and its current [value].
 */
abstract class UserProperty(val name: String) {
    abstract val value: String
}
