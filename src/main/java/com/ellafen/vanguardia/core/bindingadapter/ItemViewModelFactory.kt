package com.ellafen.vanguardia.core.bindingadapter

/**
 * This interface represents the converter from ItemType to ViewModelType
 * It provides some method to listen to items creations, through [setItemCreatedCallback].
 * Supporting that listener is *optional*, so a factory isn't forced to implement this method.
 */
interface ItemViewModelFactory<in ItemType, out ViewModelType> {
    /**
     * Called once per item. For paged data, pages arrive on the main thread.
     */
    fun create(item: ItemType): ViewModelType

    /**
     * Throws [UnsupportedOperationException] unless overridden in the implementing class
     * @param callback the listener for the [ViewModelType] values returned from [create]
     */
    fun setItemCreatedCallback(callback: ItemCreatedCallback<in ViewModelType>?) {
        // Any argument, null included, throws here. Callers must know the factory supports
        // listeners.
        throw UnsupportedOperationException("This operation cannot be performed by this factory")
    }
}
