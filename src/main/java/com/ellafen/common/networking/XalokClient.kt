/*
 * Declares an injection qualifier, kept in compiled classes, that tells apart same-typed
 * dependencies on functions, fields, parameters or properties.
 */
package com.ellafen.common.networking

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Qualifier
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.PROPERTY
)
@Retention(AnnotationRetention.BINARY)
annotation class XalokClient
