/*
 * Adapts a possibly null ScoreboardData for layout bindings: a null source hides the board and
 * makes every field null.
 */
package com.ellafen.vanguardia.feature.articles.presentation

import android.view.View
import com.ellafen.vanguardia.feature.articles.domain.ScoreboardData

class ScoreBoardImpl(private val data : ScoreboardData?) : Scoreboard {

    /**
     * Visibility depends only on whether data was given, not on whether its fields are filled.
     */
    override val visibility: Int
        get() = if (this.data == null) { View.GONE } else { View.VISIBLE }

    override val status: ScoreboardData.Status?
        get() = this.data?.status

    override val statusLabel: String?
        get() = this.data?.status?.status

    override val local: String?
        get() = this.data?.local

    override val visitor: String?
        get() = this.data?.visitor

    override val score: String?
        get() = this.data?.score

}
