/*
 * Wraps one nullable image string; equality is by reference.
 */
package com.ellafen.common.networking.api

class Sponsor(
    val image: String?,
)
