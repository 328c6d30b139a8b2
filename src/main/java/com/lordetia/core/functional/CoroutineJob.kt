package com.lordetia.core.functional

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope of its own job, running on the main thread.
 */
class CoroutineJob : ICoroutineJob {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}
