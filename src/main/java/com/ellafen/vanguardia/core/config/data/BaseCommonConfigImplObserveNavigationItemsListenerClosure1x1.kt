/*
 * Forwards each updated config source's navigation items into a producer channel, using trySend so
 * the plain callback never suspends.
 */
package com.ellafen.vanguardia.core.config.data

import com.ellafen.vanguardia.core.config.domain.MenuSection

import kotlinx.coroutines.channels.ProducerScope

internal class BaseCommonConfigImplObserveNavigationItemsListenerClosure1x1(
  private val producerScope: ProducerScope<List<MenuSection>>,
) : (ConfigSource) -> Unit {
  override fun invoke(it: ConfigSource) {
    producerScope.trySend(it.navigationItems)
  }
}
