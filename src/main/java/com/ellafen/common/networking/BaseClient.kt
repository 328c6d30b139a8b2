/*
 * Qualifier selecting the OkHttpClient built without the extra interceptor that the unqualified
 * client adds.
 */
package com.ellafen.common.networking

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.PROPERTY
)
annotation class BaseClient
