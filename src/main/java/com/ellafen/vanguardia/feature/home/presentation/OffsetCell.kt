/*
 * Declares a type that exposes per-side spacing as one rectangle.
 */
package com.ellafen.vanguardia.feature.home.presentation

import android.graphics.Rect

interface OffsetCell {

    val offset: Rect
}
