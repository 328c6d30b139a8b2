package com.ellafen.vanguardia

import com.ellafen.common.init.AppInitializerCore

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

/**
 * The application: Hilt's root, which runs the app's initializers once it is created.
 */
@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var initializer: AppInitializerCore

    override fun onCreate() {
        super.onCreate()
        initializer.executeInitializers()
    }
}
