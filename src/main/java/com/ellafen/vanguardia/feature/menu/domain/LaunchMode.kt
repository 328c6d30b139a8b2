/*
 * The ways a section can be opened. SectionDomain parcels the chosen constant by its name.
 */
package com.ellafen.vanguardia.feature.menu.domain

enum class LaunchMode { Default, WebView, External }
