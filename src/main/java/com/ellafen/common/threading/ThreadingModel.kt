/*
 * Gives callers the coroutine dispatchers and executor for background and main-thread work.
 */
package com.ellafen.common.threading

import java.util.concurrent.Executor

import kotlinx.coroutines.CoroutineDispatcher

interface ThreadingModel {

    val ioDispatcher: CoroutineDispatcher

    val mainDispatcher: CoroutineDispatcher

    fun workExecutor(): Executor
}
