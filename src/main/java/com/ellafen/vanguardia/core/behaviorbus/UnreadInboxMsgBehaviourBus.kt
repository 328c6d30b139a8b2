/*
 * Process-wide bus for unread inbox counts that drops negative values and passes every other value
 * to the delegated BehaviourBus.
 */
package com.ellafen.vanguardia.core.behaviorbus

import com.ellafen.vanguardia.core.util.BehaviourBus
import com.ellafen.vanguardia.core.util.IBehaviourBus

object UnreadInboxMsgBehaviourBus: IBehaviourBus<Int> by BehaviourBus() {
    override fun notify(value: Int) {
        if (value < 0) return
        super.notify(value)
    }
}
