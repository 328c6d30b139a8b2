/*
 * Holds a deferred ad result with its holder and attempt count.
 */
package com.ellafen.vanguardia.core.ads

import kotlinx.coroutines.CompletableDeferred

data class PendingRequest(val result: CompletableDeferred<AdHolder>, val adHolder: AdHolderImpl, val attemptNumber: Int = 0)
