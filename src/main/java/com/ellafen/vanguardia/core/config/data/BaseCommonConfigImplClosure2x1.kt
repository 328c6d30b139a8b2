/*
 * Collects environment emissions and turns each one, whatever its value, into a Refresh command on
 * the owner's command flow.
 */
package com.ellafen.vanguardia.core.config.data

import com.ellafen.vanguardia.core.config.data.BaseCommonConfigImpl.Command
import com.ellafen.vanguardia.core.environ.Environment

import kotlinx.coroutines.flow.FlowCollector

// Requests a config refresh whenever the environment changes.
internal class BaseCommonConfigImplClosure2x1(
  private val owner: BaseCommonConfigImpl,
) : FlowCollector<Environment> {
  override suspend fun emit(environment: Environment) {
    owner.commandFlow.emit(Command.Refresh)
  }
}
