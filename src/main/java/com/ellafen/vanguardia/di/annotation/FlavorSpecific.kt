package com.ellafen.vanguardia.di.annotation

import javax.inject.Qualifier

/**
 * Hilt qualifier 어노테이션.
 *
 * flavor마다 다르게 바인딩해야 하는 클래스에 사용된다.
 */
@Qualifier
@Retention(AnnotationRetention.SOURCE)
annotation class FlavorSpecific
