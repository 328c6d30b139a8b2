/*
 * Lists six content positions: top or bottom, each paired with left, centre or right.
 */
package com.ellafen.common.networking.api

enum class ContentGravity {
    TopLeft,
    Top,
    TopRight,
    BottomLeft,
    Bottom,
    BottomRight;
}
