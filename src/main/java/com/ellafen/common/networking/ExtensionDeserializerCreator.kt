/*
 * Per-class hook that receives Jackson's default deserializer and returns a replacement, or null
 * to keep the default behaviour.
 */
package com.ellafen.common.networking

import com.fasterxml.jackson.databind.BeanDescription
import com.fasterxml.jackson.databind.DeserializationConfig
import com.fasterxml.jackson.databind.JsonDeserializer

interface ExtensionDeserializerCreator {
    fun create(
        config: DeserializationConfig,
        beanDesc: BeanDescription,
        deserializer: JsonDeserializer<*>
    ): JsonDeserializer<*>?
}
