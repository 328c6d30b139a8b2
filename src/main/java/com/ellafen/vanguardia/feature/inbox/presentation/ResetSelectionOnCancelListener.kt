/*
 * Dialog callback that sets the given item's selected flag back to false; the dialog argument is
 * unused.
 */
package com.ellafen.vanguardia.feature.inbox.presentation

import android.content.DialogInterface

internal class ResetSelectionOnCancelListener(
  private val item: InboxViewModel.InboxMessageViewModel
) : (DialogInterface) -> Unit {
  override fun invoke(it: DialogInterface) {
    item.selected.set(false)
  }
}
