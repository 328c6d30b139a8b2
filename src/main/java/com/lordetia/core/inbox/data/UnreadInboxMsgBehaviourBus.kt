package com.lordetia.core.inbox.data

import com.lordetia.core.utils.BehaviourBus
import com.lordetia.core.utils.IBehaviourBus
import io.reactivex.functions.Consumer

object UnreadInboxMsgBehaviourBus : IBehaviourBus {

    private val delegate: BehaviourBus<Int> = BehaviourBus()

    @Deprecated("Please use cast version.", replaceWith = ReplaceWith("notify()"))
    override fun notify(o: Any?) = notify(o as Int)

    fun notify(value: Int) {
        if (value < 0) return
        super.notify(value)
    }

    override fun getSubject() = delegate.getSubject()

    override fun subscribe(consumer: Consumer<*>) = delegate.subscribe(consumer)

    override fun value() = delegate.value()

}
