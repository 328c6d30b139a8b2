/*
 * Builds adapters that are RecyclerView adapters and also ItemReceivers of the item and view-model
 * types.
 */
package com.ellafen.vanguardia.core.bindingadapter

import androidx.recyclerview.widget.RecyclerView

interface AdapterFactory<Adapter : RecyclerView.Adapter<*>, ItemType, ViewModelType>
    where Adapter : ItemReceiver<ItemType, ViewModelType> {
    fun create(): Adapter
}
