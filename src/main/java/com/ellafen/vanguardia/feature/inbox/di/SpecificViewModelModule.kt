package com.ellafen.vanguardia.feature.inbox.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * The inbox's view-model bindings: its view models are built by their own injectable constructors,
 * so it declares none of its own.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
interface SpecificViewModelModule
