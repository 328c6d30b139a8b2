package com.ellafen.common.init

/**
 * Base of the [Initializer]s: holds their [description] and [priority].
 */
abstract class BaseInitializer(
    override val description: String,
    @InitializerPriority override val priority: Int
) : Initializer
