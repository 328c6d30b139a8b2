/*
 * Binds the snackMessage attribute to a View, showing a Snackbar anchored on that view with the
 * message's text, duration and optional action.
 */
@file:JvmName("IBindingSnackProviderKt")

package com.ellafen.vanguardia.core.util

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.ellafen.vanguardia.R
import com.google.android.material.snackbar.Snackbar

@BindingAdapter("snackMessage")
fun View.showSnackbar(snackMessage: SnackMessage?) {
    // A null message shows nothing.
    snackMessage ?: return

    val showSnackFun = {
        with(snackMessage) {
            Snackbar
                .make(this@showSnackbar, text, duration)
                .apply {
                    action?.let { data ->
                        setAction(data.text) { data.onClick?.invoke() }
                        setActionTextColor(data.textColor)
                    }
                    // Lets long text wrap instead of being cut to a single line; the ?. skips this
                    // when the text view is not found.
                    this.view.findViewById<TextView>(R.id.snackbar_text)?.isSingleLine = false
                }
                .show()
        }
    }

    // A ConsumableSnackMessage is shown only on its first bind and is then marked consumed, so
    // binding the same object again shows nothing. Other messages are shown on every bind.
    when (snackMessage) {
        is ConsumableSnackMessage -> {
            if (!snackMessage.consumed) showSnackFun()
            snackMessage.consumed = true
        }
        else -> showSnackFun()
    }
}
