/*
 * A match scoreboard with the team names and score as plain strings, plus a status.
 */
package com.ellafen.vanguardia.feature.articles.domain

class ScoreboardData(
    val local: String,
    val visitor: String,
    val score: String,
    val status: Status
) {

    /**
     * Default has no status text, while the other two carry a nullable one.
     */
    sealed class Status(val status: String? = null) {
        class Terminated(status: String?): Status(status)
        class InProgress(status: String?): Status(status)
        object Default: Status()
    }

}
