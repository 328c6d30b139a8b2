/*
 * Empty marker type whose only meaning is its own type.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels

class GoToCoverEvent {
}
