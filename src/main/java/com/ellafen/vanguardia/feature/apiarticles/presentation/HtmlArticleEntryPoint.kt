/*
 * Hilt entry point on the singleton component. HtmlArticleState reads its environment holder,
 * external opener and launch mode use case through it at runtime, because that class is not
 * injected itself.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import com.ellafen.vanguardia.core.environ.EnvironmentHolder
import com.ellafen.vanguardia.core.util.ExternalOpener
import com.ellafen.vanguardia.feature.articles.domain.usecase.GetLaunchModeUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HtmlArticleEntryPoint {
  fun environmentHolder(): EnvironmentHolder
  fun externalOpener(): ExternalOpener
  fun getLaunchModeUseCase(): GetLaunchModeUseCase
}
