/*
 * Installs an item-created callback, or clears it with null; `in` admits supertype callbacks.
 */
package com.ellafen.vanguardia.core.bindingadapter

interface AcceptsItemInterceptor<ViewModelType> {
    fun setItemCreatedCallback(callback: ItemCreatedCallback<in ViewModelType>?)
}
