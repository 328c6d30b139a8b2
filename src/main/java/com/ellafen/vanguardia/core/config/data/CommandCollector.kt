/*
 * Handles config commands for BaseCommonConfigImpl: GetConfig is answered or deferred under the
 * owner's mutex, and Refresh starts an asynchronous fetch.
 */
package com.ellafen.vanguardia.core.config.data

import com.ellafen.vanguardia.core.config.data.BaseCommonConfigImpl.Command

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class CommandCollector (
  private val owner: BaseCommonConfigImpl
) : FlowCollector<Command> {
  override suspend fun emit(command: Command) {
    when(command) {
      is Command.GetConfig -> {
        // Holding the mutex makes the null check and the queueing one step with respect to any
        // other code holding the same lock.
        owner.mutex.withLock {
          // Deliver right away when a config is loaded, otherwise queue the request.
          val source = owner.configSource
          if (source != null) {
            command.deliver(source)
          } else {
            owner.pendingConfigResults.add(command.defer())
          }
        }
      }
      Command.Refresh -> owner.asyncFetchConfig()
    }
  }
}
