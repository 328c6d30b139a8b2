/*
 * Function object that forwards each event type and message item pair unchanged to the view
 * model's onEventFired.
 */
package com.ellafen.vanguardia.feature.inbox.presentation

internal class EventFiredReference(private val viewModel: InboxViewModel) :
  (InboxViewModel.InboxMessageViewModel.EventType, InboxViewModel.InboxMessageViewModel) -> Unit {
  override fun invoke(p1: InboxViewModel.InboxMessageViewModel.EventType, p2: InboxViewModel.InboxMessageViewModel) {
    viewModel.onEventFired(p1, p2)
  }
}
