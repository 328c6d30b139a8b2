package com.ellafen.vanguardia.feature.inbox.presentation

import com.ellafen.vanguardia.feature.inbox.data.InboxMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every list emitted by [source] through [MappedMessagesCollector] before it reaches the collector.
 */
class MappedMessagesFlow(private val source: Flow<List<InboxMessage>>) :
        Flow<List<InboxMessage>> {
  override suspend fun collect(collector: FlowCollector<List<InboxMessage>>) {
    // Each collect call wraps the collector afresh and starts a new collection of source.
    source.collect(MappedMessagesCollector(collector))
  }
}
