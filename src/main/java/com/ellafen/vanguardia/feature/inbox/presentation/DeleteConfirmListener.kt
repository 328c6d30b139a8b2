/*
 * Acts as a dialog callback that runs the message's delete state change in the view model's scope,
 * then tracks and logs only on success.
 */
package com.ellafen.vanguardia.feature.inbox.presentation

import android.content.DialogInterface

import androidx.lifecycle.viewModelScope

import com.ellafen.vanguardia.core.Either
import com.ellafen.vanguardia.feature.inbox.data.InboxMessage
import com.ellafen.vanguardia.feature.inbox.domain.ChangeInboxMsgStateUseCase

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Archives the message when the delete dialog is confirmed.
 */
internal class DeleteConfirmListener(
  private val viewModel: InboxViewModel,
  private val inboxMsg: InboxMessage,
  private val item: InboxViewModel.InboxMessageViewModel
) : (DialogInterface) -> Unit {
  override fun invoke(it: DialogInterface) {
    // The work runs in viewModelScope, so it is cancelled when the view model is cleared, even
    // after the dialog is gone.
    viewModel.viewModelScope.launch {
      val params = ChangeInboxMsgStateUseCase.Params.Delete(inboxMsg)
      // A Left result is ignored; only Right sends the tracking event.
      when (viewModel.changeInboxMsgStateUseCase(params)) {
        is Either.Left -> {
        }
        is Either.Right -> {
          viewModel.appTracker.sendEvent("inbox", "delete", item.id)
          Timber.w("Remove has been disabled... ")
        }
      }
    }
  }
}
