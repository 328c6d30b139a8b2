/*
 * Dagger map key that files each ItemViewModelFactory binding under its own factory class.
 */
package com.ellafen.vanguardia.di.viewmodel

import com.ellafen.vanguardia.core.bindingadapter.ItemViewModelFactory

import dagger.MapKey

import kotlin.reflect.KClass

@Retention(AnnotationRetention.BINARY)
@MapKey
annotation class ItemFactoryKey(val value: KClass<out ItemViewModelFactory<*, *>>)
