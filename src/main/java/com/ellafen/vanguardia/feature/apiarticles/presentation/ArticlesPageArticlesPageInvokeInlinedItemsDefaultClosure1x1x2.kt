package com.ellafen.vanguardia.feature.apiarticles.presentation

// Maps a list index to the key of the item at that index.
class ArticlesPageArticlesPageInvokeInlinedItemsDefaultClosure1x1x2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * An index outside items throws; a null element is passed to key unchanged.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
