/*
 * Wraps one nullable interviewed string; equality is by reference, not value.
 */
package com.ellafen.common.networking.api

class Interview(
    val interviewed: String?,
)
