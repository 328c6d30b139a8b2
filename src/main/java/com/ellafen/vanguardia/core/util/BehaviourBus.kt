package com.ellafen.vanguardia.core.util

import io.reactivex.subjects.BehaviorSubject

/**
 * `BehaviorSubject` 를 래핑한 `IBehaviourBus` 구현체
 */
class BehaviourBus<T : Any> : IBehaviourBus<T> {

    /**
     * Replays the latest value to new subscribers; stays empty until the first emission.
     */
    override val subject: BehaviorSubject<T> = BehaviorSubject.create()
}
