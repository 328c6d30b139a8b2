/*
 * Source-retained marker for priority values; nothing reads it at runtime.
 */
package com.ellafen.common.init

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class InitializerPriority
