/*
 * Marks Int values that must be one of the four environment kind constants, checked by lint.
 */
package com.ellafen.vanguardia.core.environ

import androidx.annotation.IntDef

@IntDef(
    EnvironmentRequestBiz,
    EnvironmentRequestProd,
    EnvironmentRequestLegacyProd,
    EnvironmentRequestLegacyBiz
)
@Retention(AnnotationRetention.BINARY)
annotation class EnvironmentRequest
