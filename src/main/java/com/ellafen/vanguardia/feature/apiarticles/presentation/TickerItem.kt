/*
 * A sealed base for ticker entries, which keeps its subclasses within this package and module.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

internal sealed class TickerItem
