@file:JvmName("ApiArticlesViewModelKt")

package com.ellafen.vanguardia.feature.apiarticles.presentation.viewmodel

import com.ellafen.vanguardia.core.environ.EnvironmentHolder
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import kotlinx.coroutines.flow.Flow

/**
 * Wraps this flow in a [RefreshingFlow] whose source factory always returns this same flow.
 */
fun <T> Flow<T>.asRefreshableFlow(): RefreshingFlow<T> =
    RefreshingFlow { this@asRefreshableFlow }

/**
 * Built on each call, so the URL is the current environment's API prefix followed by "/home".
 */
internal fun EnvironmentHolder.portada() = SectionDomain(
    id = "portada",
    label = "Portada",
    url = "${get().urlApiPrefix}/home"
)
