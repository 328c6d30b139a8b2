/*
 * Dagger module that supplies ThreadingModel as a ThreadingModelImpl built from this module's
 * constructor dispatchers. @JvmOverloads lets Java callers pass none, one or both.
 */
package com.ellafen.common.threading

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class ThreadingModule @JvmOverloads constructor(
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) {
    /**
     * There is no scope annotation, so Dagger calls this for each request and each gets a new
     * instance.
     */
    @Provides
    fun provideThreading(): ThreadingModel {
        return ThreadingModelImpl(
            backgroundDispatcher = backgroundDispatcher,
            mainDispatcher = mainDispatcher
        )
    }
}
