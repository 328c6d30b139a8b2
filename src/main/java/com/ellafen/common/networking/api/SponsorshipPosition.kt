/*
 * Names the two sponsorship positions, Top and Bottom.
 */
package com.ellafen.common.networking.api

enum class SponsorshipPosition {
    Top,
    Bottom,
}
