/*
 * Qualifier for functions and parameters, kept in class files but not visible at runtime.
 */
package com.ellafen.vanguardia.di.analytic

import javax.inject.Qualifier

@Qualifier
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.BINARY)
annotation class VariantTracker
