/*
 * Lets non-injected code, such as a composable, fetch the ad provider from Hilt's singleton
 * component.
 */
package com.ellafen.vanguardia.feature.apiarticles.presentation

import com.ellafen.vanguardia.core.ads.AdProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AdvertisementEntryPoint {
  fun adProvider(): AdProvider
}
