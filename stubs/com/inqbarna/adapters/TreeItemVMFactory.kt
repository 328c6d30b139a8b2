// Stands in for com.inqbarna.adapters.TreeItemVMFactory of InQBarna's list-adapter library (not served):
// makes the row view model of each tree item.
package com.inqbarna.adapters

interface TreeItemVMFactory<in T, out VM : TypeMarker> {
    fun createViewModel(item: T): VM
}
