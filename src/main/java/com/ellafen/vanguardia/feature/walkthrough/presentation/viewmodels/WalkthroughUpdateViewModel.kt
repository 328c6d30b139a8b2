/*
 * Supplies the texts of the mandatory-update page and opens the store listing through
 * ExternalOpener when its button is pressed.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels

import android.content.Context
import android.view.View
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.util.ExternalOpener

class WalkthroughUpdateViewModel(
    ctx: Context,
    oldVersion: String,
    newVersion: String,
    private val externalOpener: ExternalOpener
) {
    /**
     * Kept as a resource id for the layout to resolve, while the subtitle is formatted at once
     * with oldVersion and newVersion as its two arguments.
     */
    val title = R.string.walkthrough_step_pass_title
    val subtitle = ctx.getString(R.string.walkthrough_step_pass_subtitle, oldVersion, newVersion)

    fun onButtonClicked(v: View) {
        externalOpener.openStore(v.context, "com.direction", false)
    }
}
