/*
 * Returns the key of the element at an index, and an out-of-range index throws.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

class TickerBlockTickerBlockInvokeInlinedItemsDefaultClosure2x1x1x1x2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = key(items[index])
}
