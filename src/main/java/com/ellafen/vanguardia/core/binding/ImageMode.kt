/*
 * Lint-checked annotation limiting image-mode Ints to Natural, CenterInside or CenterCrop.
 */
package com.ellafen.vanguardia.core.binding

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@IntDef(Natural, CenterInside, CenterCrop)
annotation class ImageMode
