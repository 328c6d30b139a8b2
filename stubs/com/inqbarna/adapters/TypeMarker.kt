// Stands in for com.inqbarna.adapters.TypeMarker of InQBarna's list-adapter library (not served):
// a row view model that names the layout it is shown with.
package com.inqbarna.adapters

interface TypeMarker {
    /** The layout resource of the row; the adapters use it as the view type. */
    val itemType: Int
}
