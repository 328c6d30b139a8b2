/*
 * Supplies the update step: a title resource, a subtitle filled with the old and new version
 * strings, and a button that opens the store.
 */
package com.lordetia.core.activity.walkthrough.viewmodels

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import com.lordetia.core.R
import com.lordetia.core.Utils

class WalkthroughUpdateViewModel(ctx: Context, oldVersion: String, newVersion: String) : ViewModel() {

    val title = R.string.walkthrough_step_pass_title

    val subtitle = ctx.getString(R.string.walkthrough_step_pass_subtitle, oldVersion, newVersion)

    fun onButtonClicked(v: View) {
        // Take to play store
        Utils.openPlayStore(v.context)
    }

}
