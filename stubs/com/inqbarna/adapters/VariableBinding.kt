// Stands in for com.inqbarna.adapters.VariableBinding of InQBarna's list-adapter library (not served):
// the row's data binding, as an ItemBinder sees it.
package com.inqbarna.adapters

import androidx.databinding.ViewDataBinding

class VariableBinding(val binding: ViewDataBinding) {
    /** Sets [value] on the binding variable [variableId] (a BR id of the app). */
    fun bindValue(variableId: Int, value: Any?) {
        binding.setVariable(variableId, value)
    }
}
