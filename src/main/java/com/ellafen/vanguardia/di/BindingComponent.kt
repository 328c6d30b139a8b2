/*
 * Data binding component that gives generated binding classes access to an ExternalOpener.
 */
package com.ellafen.vanguardia.di

import androidx.databinding.DataBindingComponent

import com.ellafen.vanguardia.core.util.ExternalOpener

interface BindingComponent : DataBindingComponent {
    val externalOpener: ExternalOpener
}
