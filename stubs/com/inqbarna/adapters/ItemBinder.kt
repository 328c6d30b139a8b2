// Stands in for com.inqbarna.adapters.ItemBinder of InQBarna's list-adapter library (not served):
// puts a row's data into its binding's variables.
package com.inqbarna.adapters

fun interface ItemBinder<in T : TypeMarker> {
    fun bindVariables(variableBinding: VariableBinding, pos: Int, dataAtPos: T)
}
