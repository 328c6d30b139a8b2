/*
 * Wraps a collector so that each emitted message list is forwarded sorted by
 * InboxMessageDateDescComparator; sortedWith returns a new list and leaves the incoming one in its
 * original order.
 */
package com.ellafen.vanguardia.feature.inbox.presentation

import com.ellafen.vanguardia.feature.inbox.data.InboxMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every list of messages to [collector] newest first.
 */
class MappedMessagesCollector(private val collector: FlowCollector<List<InboxMessage>>) :
        FlowCollector<List<InboxMessage>> {
  override suspend fun emit(value: List<InboxMessage>) {
    collector.emit(value.sortedWith(InboxMessageDateDescComparator()))
  }
}
