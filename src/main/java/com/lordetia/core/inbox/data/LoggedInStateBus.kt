package com.lordetia.core.inbox.data

import com.lordetia.core.utils.BehaviourBus
import com.lordetia.core.utils.IBehaviourBus
import io.reactivex.functions.Consumer

/**
 * TODO Bus deve ir para seu próprio repositório quando tivermos um grande projeto que se dividiu em componentes especializados.
 */
object LoggedInStateBus : IBehaviourBus<Boolean> {

    /**
     * Process-wide singleton whose every call forwards to one BehaviourBus, so all subscribers
     * share the same logged-in state.
     */
    private val delegate: BehaviourBus<Boolean> = BehaviourBus()

    override fun notify(value: Boolean) = delegate.notify(value)

    override val subject get() = delegate.subject

    override fun subscribe(consumer: Consumer<Boolean>) = delegate.subscribe(consumer)

    override fun value() = delegate.value()

}
