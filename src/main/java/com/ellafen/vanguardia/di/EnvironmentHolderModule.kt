/*
 * Builds the single app-wide EnvironmentHolder from a private SharedPreferences file and the
 * injected EnvironmentFactory.
 */
package com.ellafen.vanguardia.di

import android.content.Context

import com.ellafen.vanguardia.core.environ.EnvironmentFactory
import com.ellafen.vanguardia.core.environ.EnvironmentHolder

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class EnvironmentHolderModule {

  @Provides
  @Singleton
  fun provideEnvironmentHolder(@ApplicationContext context: Context, environmentFactory: EnvironmentFactory): EnvironmentHolder {
    // Renaming this file would point the holder at a different, empty preferences file.
    val sharedPreferences = context.getSharedPreferences("environment_prefs", Context.MODE_PRIVATE)
    return EnvironmentHolder(sharedPreferences, environmentFactory)
  }
}
