/*
 * Gives each use case its own coroutine scope. execute starts run in a background async and starts
 * a main-thread coroutine that awaits it and passes the outcome to the callback. Both are children
 * of one SupervisorJob, so clear cancels every call still pending. The job is never replaced, so
 * any execute after clear starts coroutines that are already cancelled.
 */
package com.ellafen.vanguardia.unclassified

import com.ellafen.vanguardia.core.Either
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * Runs [run] on a background dispatcher and delivers its result on the main dispatcher.
 * Any exception thrown while awaiting or delivering the result is reported as [Either.Left].
 */
abstract class CoroutineUseCase<out Type, in Params> : CoroutineScope {

    private val job: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + mainDispatcher

    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default
    val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main

    abstract suspend fun run(params: Params): Either<Throwable, Type>

    fun execute(onResult: (Either<Throwable, Type>) -> Unit, params: Params) {
        // Started first so run begins on the background pool while the main coroutine waits; await
        // rethrows any failure of run into the catch below.
        val deferred = async(backgroundDispatcher) { run(params) }
        launch(mainDispatcher) {
            try {
                onResult(deferred.await())
            } catch (cause: Throwable) {
                Timber.d(cause)
                onResult(Either.Left(cause))
            }
        }
    }

    fun clear() {
        job.cancel()
    }

    object None
}
