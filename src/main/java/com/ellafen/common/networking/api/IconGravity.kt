/*
 * Names five icon placements: the four corners and Center.
 */
package com.ellafen.common.networking.api

enum class IconGravity {
    TopLeft,
    TopRight,
    Center,
    BottomLeft,
    BottomRight,
}
