/*
 * Open holder of snack text, an optional action and a fixed duration.
 */
package com.ellafen.vanguardia.core.util

open class SnackMessage(
  var text: String = "",
  var action: SnackAction? = null,
  val duration: Int =  0
)
