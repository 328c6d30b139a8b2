package com.ellafen.vanguardia.di.viewmodel

import com.ellafen.vanguardia.core.bindingadapter.ItemViewModelFactory

import java.util.NoSuchElementException

import javax.inject.Inject
import javax.inject.Provider

class ItemViewModelFactories @Inject constructor(
        private val providers: Map<Class<out ItemViewModelFactory<*, *>>, @JvmSuppressWildcards Provider<ItemViewModelFactory<*, *>>>)
{
    /**
     * ## WARNING
     *
     * Please be aware that, this method does not access **Generic Type**.
     * So, you should bear the responsible of type consistency.
     */
    fun <ItemType,
            ViewModelType,
            FactoryType : ItemViewModelFactory<in ItemType, out ViewModelType>>
            /**
             * Looks up exactly this class as the key; a subclass or superclass is not matched.
             * Throws NoSuchElementException when nothing is bound.
             */
            itemFactory(clazz: Class<out FactoryType>): FactoryType {
        (providers[clazz]
                ?: throw NoSuchElementException("There's no registered item factory for '${clazz.simpleName}'." +
                " Bind it through the module")).let {
            // The cast is unchecked, so wrong type arguments fail only where the result is used.
            @Suppress("UNCHECKED_CAST")
            return it.get() as FactoryType
        }
    }
}
