/*
 * Hooks Jackson's deserializer creation so per-class creators can wrap or replace the default
 * deserializer.
 */
package com.ellafen.common.networking

import com.fasterxml.jackson.databind.BeanDescription
import com.fasterxml.jackson.databind.DeserializationConfig
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier
import javax.inject.Provider

internal class BeanModifier(
    private val mapping: Map<Class<*>, Provider<ExtensionDeserializerCreator>>
) : BeanDeserializerModifier() {

    override fun modifyDeserializer(
        config: DeserializationConfig, beanDesc: BeanDescription,
        deserializer: JsonDeserializer<*>
    ): JsonDeserializer<*> {
        // Providers are looked up by exact bean class, so subclasses don't match. A creator that
        // returns null falls back to the unmodified default path, the same as a missing entry.
        mapping[beanDesc.beanClass]?.get()?.let { creator ->
            return creator.create(config, beanDesc, deserializer)
                ?: super.modifyDeserializer(config, beanDesc, deserializer)
        }
        return super.modifyDeserializer(config, beanDesc, deserializer)
    }
}
