/*
 * Turns changes to one SharedPreferences key into a coroutine Flow, and from it an RxJava
 * Flowable. readValue emits the mapped current value, then re-maps on each change to that key;
 * rxObserve drops nulls.
 */
package com.ellafen.vanguardia.feature.profile.domain

import android.content.SharedPreferences
import io.reactivex.Flowable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asFlowable

fun <T> SharedPreferences.readValue(
    key: String,
    mapper: SharedPreferences.(String) -> T
): Flow<T?> {
    return callbackFlow<T?>  {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, sharedKey ->
            when (sharedKey) {
                key -> trySend(prefs.mapper(key))
                // A null key means the preferences were cleared, so null is emitted instead of a
                // stale value.
                null -> trySend(null)
                else -> Unit
            }
        }
        registerOnSharedPreferenceChangeListener(listener)
        send(mapper(key))
        awaitClose {
            unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.buffer(1)
}

fun <T: Any> SharedPreferences.rxObserve(key: String, mapper: SharedPreferences.(String) -> T?): Flowable<T> {
    return readValue(key, mapper).mapNotNull { it }.asFlowable()
}
