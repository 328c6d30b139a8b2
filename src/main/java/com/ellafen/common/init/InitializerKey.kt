/*
 * Map key carrying the priority that AppInitializerCore filters and sorts by.
 */
package com.ellafen.common.init

import dagger.MapKey
import kotlin.reflect.KClass

@MapKey(unwrapValue = false)
annotation class InitializerKey(val implementingClass: KClass<out Initializer>, val initializerPriority: Int)
