/*
 * Declares the scoreboard values a layout binds, a factory that builds them from ScoreboardData,
 * and a binding adapter that styles the score TextView by match status.
 */
package com.ellafen.vanguardia.feature.articles.presentation

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.feature.articles.domain.ScoreboardData

interface Scoreboard {
    val visibility: Int
    val status: ScoreboardData.Status?
    val statusLabel: String?
    val local: String?
    val visitor: String?
    val score: String?
}

/**
 * Null input is allowed, and the result's visibility is then View.GONE.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun scoreboard(scoreboardData: ScoreboardData?): ScoreBoardImpl {
    return ScoreBoardImpl(scoreboardData)
}

@BindingAdapter("configure_score")
fun TextView.configureScore(data : ScoreboardData.Status?) {
    // Terminated gives white 20sp text on a transparent background, InProgress the same size in
    // gray, and Default or null a small 12sp gray label on solid white.
    when (data) {
        is ScoreboardData.Status.Terminated -> {
            this.setTextColor(0xFFFFFFFF.toInt())
            this.textSize = 20f
            this.setBackgroundColor(0x00000000)
        }
        is ScoreboardData.Status.InProgress -> {
            this.setTextColor(ContextCompat.getColor(context, R.color.gray_mine_shaft))
            this.textSize = 20f
            this.setBackgroundColor(0x00000000)
        }
        ScoreboardData.Status.Default, null -> {
            this.setTextColor(ContextCompat.getColor(context, R.color.gray_mine_shaft))
            this.textSize = 12f
            this.setBackgroundColor(0xFFFFFFFF.toInt())
        }
    }
}
