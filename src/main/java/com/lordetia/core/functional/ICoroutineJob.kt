package com.lordetia.core.functional

import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine scope a class takes on by delegation (`ICoroutineJob by CoroutineJob()`).
 */
interface ICoroutineJob : CoroutineScope
