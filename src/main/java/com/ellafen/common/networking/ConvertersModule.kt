/*
 * Builds the one ObjectMapper used for JSON and wires the per-class deserializer creators into
 * Jackson through BeanModifier.
 */
package com.ellafen.common.networking

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton

@Module
object ConvertersModule {
    @Provides
    @Singleton
    fun provideDefaultMapper(
        deserializers: Map<Class<*>, @JvmSuppressWildcards Provider<ExtensionDeserializerCreator>>
    ): ObjectMapper {
        return ObjectMapper().apply {
            // With getter, is-getter and setter auto-detection off, unannotated properties are
            // found through fields, which the FIELD rule below opens to any visibility.
            disable(MapperFeature.AUTO_DETECT_IS_GETTERS, MapperFeature.AUTO_DETECT_GETTERS, MapperFeature.AUTO_DETECT_SETTERS)
            setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.PUBLIC_ONLY)
            setVisibility(PropertyAccessor.SETTER, JsonAutoDetect.Visibility.ANY)
            setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            // Nulls, empty strings and empty collections are left out of serialized JSON.
            setSerializationInclusion(JsonInclude.Include.NON_EMPTY)
            // Unknown JSON properties and unresolvable subtypes are tolerated instead of failing
            // the parse.
            disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            disable(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE)
            registerModule(KotlinModule().apply { setDeserializerModifier(BeanModifier(deserializers)) })
        }
    }
}
