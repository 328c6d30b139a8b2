/*
 * Passes an adapter along with an Android Context to an implementing listener.
 */
package com.ellafen.vanguardia.core.bindingadapter

import android.content.Context

interface AdapterCreateCallback<Adapter> {
    fun onAdapterCreated(context: Context, adapter: Adapter)
}
