/*
 * Removes the given config-source listener from the owner's listener collection each time it is
 * invoked.
 */
package com.ellafen.vanguardia.core.config.data

internal class BaseCommonConfigImplObserveNavigationItemsClosure1x1(
  private val owner: BaseCommonConfigImpl,
  private val listener: (ConfigSource) -> Unit
) : () -> Unit {
  override fun invoke() {
    owner.configSourceUpdatedListeners.remove(listener)
  }
}
