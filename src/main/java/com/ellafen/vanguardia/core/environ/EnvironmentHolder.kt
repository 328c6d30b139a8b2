/*
 * Keeps the selected Environment, persists its kind in SharedPreferences and broadcasts it through
 * a BehaviorSubject. set swaps instances and emits the new one. get falls back to rebuilding from
 * the stored kind. Consumers, the Flow and awaitNext all read from the subject.
 */
package com.ellafen.vanguardia.core.environ

import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CountDownLatch
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import timber.log.Timber

@Singleton
class EnvironmentHolder(
    private val sharedPrefs: SharedPreferences,
    private val environmentFactory: EnvironmentFactory
) {

    /**
     * Replays the latest environment to each new subscriber, which lets awaitNext return at once
     * after set has run.
     */
    private val environmentSubject = BehaviorSubject.create<Environment>()

    /**
     * Re-emits the current instance when it reports a change, so subscribers refresh without a new
     * object.
     */
    private val onCurrentEnvironmentChanged: () -> Unit = {
        environment?.let {
            environmentSubject.onNext(it)
        }
    }

    private var environment: Environment? = null

    /**
     * Until set is called, each call builds a new instance from the stored kind and does not cache
     * or emit it.
     */
    fun get(): Environment {
        return environment ?: run {
            val lastEnvId = sharedPrefs.getInt(KEY_ENVIRONMENT_ID, -1)

            // no stored environment id yet, fall back to the default kind
            val envId = if (lastEnvId == -1) {
                val message = "Last environment was not set! Should never happens"
                val e = IllegalArgumentException(message)
                Timber.e(e)
                2
            } else {
                lastEnvId
            }

            environmentFactory.createForRequest(envId)
        }
    }

    fun set(environment: Environment) {
        // Detaching first stops the replaced instance from triggering re-emission.
        this.environment?.removeOnChangeListener(onCurrentEnvironmentChanged)

        this.environment?.release()

        this.environment = environment

        this.environment?.addOnChangeListener(onCurrentEnvironmentChanged)

        sharedPrefs.edit {
            putInt(KEY_ENVIRONMENT_ID, environment.requestEnvironmentKind)
        }

        environmentSubject.onNext(environment)
    }

    fun subscribeToChanges(consumer: Consumer<Environment>): Disposable {
        return environmentSubject.subscribe(consumer)
    }

    val updatedEnvironment: Flow<Environment> get() {
        // conflate keeps only the newest value for slow collectors, and closing the flow disposes
        // the subscription.
        return callbackFlow {
            val disposable = subscribeToChanges { environment ->
                trySend(environment)
            }
            awaitClose {
                disposable.dispose()
            }
        }.conflate()
    }

    fun awaitNext(): Environment {
        val latch = CountDownLatch(1)

        var result: Environment? = null
        val disposable = subscribeToChanges {
            result = it
            latch.countDown()
        }

        // Blocks the calling thread until a value arrives, and returns at once if one was already
        // emitted.
        latch.await()
        disposable.dispose()

        return result
            ?: throw IllegalArgumentException("Next environment should've been delivered already")
    }

    companion object {
        private const val KEY_ENVIRONMENT_ID = "environment_id"
    }
}
