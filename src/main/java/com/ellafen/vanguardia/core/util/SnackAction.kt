/*
 * Holds a snack action's label, text colour and optional click callback.
 */
package com.ellafen.vanguardia.core.util

data class SnackAction(
  var text: String = "",
  var textColor: Int = 0xFF00FFFF.toInt(),
  var onClick: (() -> Unit)? = null
)
