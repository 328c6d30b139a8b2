/*
 * Listener given each view model a factory creates.
 */
package com.ellafen.vanguardia.core.bindingadapter

interface ItemCreatedCallback<in ViewModelType> {
    fun onItemCreated(item: ViewModelType)
}
