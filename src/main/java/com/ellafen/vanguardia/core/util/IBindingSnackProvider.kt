/*
 * Lets a view model post snack messages. snackMessage holds a ConsumableSnackMessage, the kind the
 * snackMessage binding adapter shows only once.
 */
package com.ellafen.vanguardia.core.util

import androidx.databinding.ObservableField

interface IBindingSnackProvider {
    val snackMessage: ObservableField<ConsumableSnackMessage>

    fun showSnack(snackMessage: SnackMessage)

    fun showSnack(msg: String)

    fun showSnack(block: SnackMessage.() -> Unit)

    fun SnackMessage.action(block: SnackAction.() -> Unit)
}
