/*
 * Runtime exception for an ad that could not load, with the given message behind a fixed prefix.
 */
package com.ellafen.vanguardia.core.ads

class FailedToLoadAdException(
    msg: String
) : RuntimeException(
    "Failed to load add: $msg"
)
