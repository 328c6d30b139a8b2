/*
 * Template for item view-model factories: create delegates to the subclass's createInternal, then
 * reports the result to an optional callback.
 */
package com.ellafen.vanguardia.core.bindingadapter

abstract class BaseItemViewModelFactory<ItemType, ViewModelType> :
    ItemViewModelFactory<ItemType, ViewModelType>,
    AcceptsItemInterceptor<ViewModelType> {

    private var callback: ItemCreatedCallback<in ViewModelType>? = null

    override fun setItemCreatedCallback(callback: ItemCreatedCallback<in ViewModelType>?) {
        this.callback = callback
    }

    /**
     * Final, so every subclass result passes through the callback step.
     */
    final override fun create(item: ItemType): ViewModelType {
        val viewModel = createInternal(item)
        callback?.let {
            // Source-aware callbacks also get the original item; the cast is unchecked, so their
            // item type must match ItemType.
            when (it) {
                is ItemWithSourceCreatedCallback<*, *> -> (it as ItemWithSourceCreatedCallback<ItemType, ViewModelType>).onItemCreated(item, viewModel)
                else -> it.onItemCreated(viewModel)
            }
        }

        return viewModel
    }

    protected abstract fun createInternal(item: ItemType): ViewModelType
}
