package com.lordetia.core.inbox.data

import com.lordetia.core.utils.BehaviourBus
import com.lordetia.core.utils.IBehaviourBus
import io.reactivex.functions.Consumer

object UnreadInboxMsgBehaviourBus : IBehaviourBus<Int> {

    private val delegate: BehaviourBus<Int> = BehaviourBus()

    override fun notify(value: Int) {
        // Negative counts are dropped here, so zero and above are the only values passed on.
        if (value < 0) return
        super.notify(value)
    }

    override val subject get() = delegate.subject

    override fun subscribe(consumer: Consumer<Int>) = delegate.subscribe(consumer)

    override fun value() = delegate.value()

}
