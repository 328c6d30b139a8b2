/*
 * Holds five nullable scoreboard strings: two teams, style, status, marker.
 */
package com.ellafen.common.networking.api

class Scoreboard(
    val firstTeam: String?,
    val secondTeam: String?,
    val style: String?,
    val status: String?,
    val marker: String?
)
