/*
 * Int-to-Float divisions; tracking divides by 1000, so 50 gives 0.05.
 */
@file:JvmName("LegacyUtilsKt")

package com.ellafen.vanguardia.core.util.legacy

fun Int.getLeading(value: Float): Float {
  return this / value
}

val Int.tracking: Float
  get() {
    return this / 1000.toFloat()
  }
