/*
 * Supplies a fresh BehaviorSubject, so subscribers first receive the latest notified value.
 */
package com.lordetia.core.utils

import io.reactivex.subjects.BehaviorSubject

class BehaviourBus<T : Any> : IBehaviourBus<T> {

    override val subject: BehaviorSubject<T> = BehaviorSubject.create<T>()
}
