/*
 * Lists three swipe outcomes, each paired with a fixed lower-case label.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

enum class SwipeEvent(val label: String) {
  Prev("back"),
  Next("next"),
  SamePage("none")
}
