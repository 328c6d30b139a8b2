/*
 * Implements ThreadingModel by sending both ioDispatcher and workExecutor to one background
 * dispatcher, Dispatchers.Default unless another is passed in. The main dispatcher is returned
 * exactly as given.
 */
package com.ellafen.common.threading

import java.util.concurrent.Executor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

class ThreadingModelImpl(
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default,
    override val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : ThreadingModel {

    override val ioDispatcher: CoroutineDispatcher
        get() = backgroundDispatcher

    override fun workExecutor(): Executor = backgroundDispatcher.asExecutor()
}
