package com.ellafen.vanguardia.core.bindingadapter

/**
 * Item creation listener that also receives the source of each created [ViewModelType].
 * Implementations must override the two-argument [onItemCreated]; the single-argument one throws.
 *
 * @param ItemType type of the source of the [ViewModelType]
 */
interface ItemWithSourceCreatedCallback<in ItemType, in ViewModelType>: ItemCreatedCallback<ViewModelType> {

    /**
     * Receives both the source item and the view model built from it, so the two can be matched.
     */
    fun onItemCreated(model: ItemType, item: ViewModelType)

    // We provide a default implementation for this method,
    // so any implementation to this interface, might not need it and just use the other one
    override fun onItemCreated(item: ViewModelType): Nothing {
        // The return type Nothing marks this call as never returning normally.
        throw UnsupportedOperationException("Please, use extended method that receives item, otherwise don't inherit from this interface")
    }
}
