/*
 * Runs injected initializers in three phases and puts every returned Disposable into one
 * CompositeDisposable. The single system-startup initializer runs during construction.
 * executeInitializers runs the ordinary ones on the calling thread in ascending priority. It hands
 * the post-environment ones to a worker thread that first blocks until the environment is ready.
 * The composite it returns is the one all phases add to, so disposing it cancels work from every
 * phase.
 */
package com.ellafen.common.init

import com.ellafen.common.threading.ThreadingModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class AppInitializerCore @Inject constructor(
    private val initializers: Map<InitializerKey, Provider<Initializer>>,
    private val environmentHolder: Provider<EnvironmentSynchroProvider>,
    private val threadingModel: Provider<ThreadingModel>
) {
    private val cs = CompositeDisposable()

    init {
        val startupInitializers = initializers.filterKeys { it.initializerPriority == Initializer.SystemStartupPriority }
        // Zero or several startup entries both throw, so construction fails unless exactly one key
        // carries priority 1.
        if (startupInitializers.size != 1)
            throw IllegalArgumentException("You need to provide exactly one initializer with SystemStartupPriority")
        cs.add(startupInitializers.values.first().get().runInitialization())
    }

    fun executeInitializers(): Disposable {
        // Sorting uses the key's priority, not the initializer's own priority property, so keys 5,
        // 2, 3 run as 2, 3, 5.
        initializers.keys.asSequence()
            .filter { it.initializerPriority != Initializer.SystemStartupPriority }
            .filter { it.initializerPriority != Initializer.PostEnvironmentPriority }
            .sortedBy { it.initializerPriority }
            .mapNotNull { initializers[it] }
            .map { it.get() }
            .forEach { initializer ->
                Timber.d("Executing initializer (prio=%d): %s", initializer.priority, initializer.description)
                cs.add(initializer.runInitialization())
            }
        // Post-environment initializers wait for the environment on a worker thread
        threadingModel.get().workExecutor().execute {
            environmentHolder.get().blockTillEnvironmentReady()
            initializers.entries
                .filter { it.key.initializerPriority == Initializer.PostEnvironmentPriority }
                .map { it.value.get() }
                .forEach { initializer ->
                    Timber.d("Executing initializer (prio=%d): %s", initializer.priority, initializer.description)
                    cs.add(initializer.runInitialization())
                }
        }

        return cs
    }
}
