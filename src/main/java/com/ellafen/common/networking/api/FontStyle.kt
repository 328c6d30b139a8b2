/*
 * Names five font weights, from heaviest Black to lightest Light.
 */
package com.ellafen.common.networking.api

enum class FontStyle {
    Black,
    Bold,
    Medium,
    Regular,
    Light,
}
