/*
 * Adapter side that receives items plus their view model factory.
 */
package com.ellafen.vanguardia.core.bindingadapter

interface ItemReceiver<ItemType, ViewModelType> {
    fun setItemFactory(items : List<ItemType>, viewModelFactory : ItemViewModelFactory<in ItemType, out ViewModelType>)
}
