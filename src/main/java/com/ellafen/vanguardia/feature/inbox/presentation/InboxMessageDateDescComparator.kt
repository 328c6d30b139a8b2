/*
 * Orders messages newest date first by passing the second message's date first to compareValues.
 */
package com.ellafen.vanguardia.feature.inbox.presentation

import com.ellafen.vanguardia.feature.inbox.data.InboxMessage

class InboxMessageDateDescComparator : Comparator<InboxMessage> {
  override fun compare(o: InboxMessage, o1: InboxMessage): Int =
          compareValues(o1.date, o.date)
}
