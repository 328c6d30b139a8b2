/*
 * Turns a byte into hexadecimal text without zero padding, keeping the sign: 26 gives "1a" and -1
 * gives "-1".
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

internal object SectionTabsRandomSectionsClosure1x1 : (Byte) -> CharSequence {
  override fun invoke(byte: Byte): CharSequence {
    return byte.toString(radix = 16)
  }
}
