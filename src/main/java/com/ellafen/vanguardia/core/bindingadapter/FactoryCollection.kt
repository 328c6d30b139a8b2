/*
 * Injected lookup over two string-keyed Provider maps, one for plain adapter factories and one for
 * paged ones.
 */
package com.ellafen.vanguardia.core.bindingadapter

import javax.inject.Inject
import javax.inject.Provider

class FactoryCollection @Inject constructor(private val adapterCreatorsFactory:
                                            Map<String, @JvmSuppressWildcards Provider<AdapterFactory<*, *, *>>>,
                                            private val paginatedCreators:
                                            Map<String, @JvmSuppressWildcards Provider<PagedAdapterFactory<*, *>>>){

    /**
     * Returns null for an unregistered key; the Provider is returned without calling get().
     */
    fun getForKey(key: String) : Provider<AdapterFactory<*, *, *>>? {
        return adapterCreatorsFactory[key]
    }

    fun getPaginatedForKey(key: String) : Provider<PagedAdapterFactory<*, *>>? {
        return paginatedCreators[key]
    }
}
