// Stands in for com.inqbarna.adapters.BasicItemBinder of InQBarna's list-adapter library (not served):
// binds each row's item to one binding variable.
package com.inqbarna.adapters

open class BasicItemBinder<in T : TypeMarker>(private val variableId: Int) : ItemBinder<T> {
    override fun bindVariables(variableBinding: VariableBinding, pos: Int, dataAtPos: T) {
        variableBinding.bindValue(variableId, dataAtPos)
    }
}
