/*
 * Publishes snack messages to data binding through one observable field; every show call stores a
 * new ConsumableSnackMessage, so a consumed message is never reused.
 */
package com.ellafen.vanguardia.core.util

import androidx.databinding.ObservableField

/**
 * 데이터바인딩 개체와 연동된 `IBindingSnackProvider` 인터페이스 구현체
 */
class BindingSnackProvider : IBindingSnackProvider {

    override val snackMessage by lazy { ObservableField<ConsumableSnackMessage>() }

    override fun showSnack(msg: String) {
        snackMessage.set(ConsumableSnackMessage(msg))
    }

    override fun SnackMessage.action(block: SnackAction.() -> Unit) {
        action = SnackAction().apply(block)
    }

    override fun showSnack(block: SnackMessage.() -> Unit) {
        snackMessage.set(ConsumableSnackMessage().apply(block))
    }

    /**
     * Copies the text, action and duration instead of storing the caller's message object.
     */
    override fun showSnack(snackMessage: SnackMessage) {
        this.snackMessage.set(ConsumableSnackMessage(snackMessage.text, snackMessage.action, snackMessage.duration))
    }
}
