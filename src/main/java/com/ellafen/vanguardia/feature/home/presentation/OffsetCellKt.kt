/*
 * Builds OffsetCell objects from dimension resources. Each function reads its margins once,
 * rounded to whole pixels, and each getter returns a new Rect on every read, so a caller can
 * change one without affecting later reads.
 */
@file:JvmName("OffsetCellKt")

package com.ellafen.vanguardia.feature.home.presentation

import android.content.Context
import android.graphics.Rect
import com.ellafen.vanguardia.R
import kotlin.math.roundToInt

/**
 * Sides get the default margin, top and bottom the small one; a dimension of 12.5 rounds to 13.
 */
fun wholeOffset(context: Context): OffsetCell {
    val margin = context.resources.getDimension(R.dimen.default_cell_margin)
        .roundToInt()
    val smallMargin = context.resources.getDimension(R.dimen.small_cell_margin)
        .roundToInt()

    return object : OffsetCell {
        override val offset: Rect
            get() = Rect(
                /* left = */ margin,
                /* top = */ smallMargin,
                /* right = */ margin,
                /* bottom = */ smallMargin
            )
    }
}

/**
 * Left and right stay zero.
 */
fun verticalOffset(context: Context): OffsetCell {
    val smallMargin = context.resources.getDimension(R.dimen.small_cell_margin)
        .roundToInt()

    return object : OffsetCell {
        override val offset: Rect
            get() = Rect(
                /* left = */ 0,
                /* top = */ smallMargin,
                /* right = */ 0,
                /* bottom = */ smallMargin
            )
    }
}

/**
 * Uses the big margin, not the default cell margin.
 */
fun horizontalOffset(context: Context): OffsetCell {
    val margin = context.resources.getDimension(R.dimen.big_margin)
        .roundToInt()

    return object : OffsetCell {
        override val offset: Rect
            get() = Rect(
                /* left = */ margin,
                /* top = */ 0,
                /* right = */ margin,
                /* bottom = */ 0
            )
    }
}

/**
 * Needs no context, since every side is zero.
 */
fun noOffsets(): OffsetCell {
    return object : OffsetCell {
        override val offset: Rect
            get() = Rect(0, 0, 0, 0)
    }
}
