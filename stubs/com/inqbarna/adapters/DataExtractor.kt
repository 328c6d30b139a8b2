// Stands in for com.inqbarna.adapters.DataExtractor of InQBarna's list-adapter library (not served):
// tells a TreeBindingAdapter how to walk its items.
package com.inqbarna.adapters

interface DataExtractor<T> {
    /** The items shown under this one when its node is opened. */
    val T.children: List<T>

    /** A key that stays the same for the same item across updates. */
    val T.identityKey: Any
}
