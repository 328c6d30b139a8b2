package com.ellafen.vanguardia.core.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * `LifecycleActivator` 를 생성하고 `setupLifecycleOwner` 로 초기화하여 반환하는 함수
 */
fun createLifecycleActivator(setupLifecycleOwner: LifecycleOwner.() -> Unit = {}): LiveData<ActivationMarker> =
    LifecycleActivator().also(setupLifecycleOwner)
