/*
 * Declares the in-app update operations the home screen uses: binding to an activity, subscribing
 * and unsubscribing an install-status consumer, and completing an update.
 */
package com.ellafen.vanguardia.feature.home.presentation

import androidx.appcompat.app.AppCompatActivity
import com.ellafen.vanguardia.feature.home.domain.InstallStatus
import io.reactivex.functions.Consumer

interface InAppUpdater {

    fun init(activity: AppCompatActivity)

    fun subscribeToInstallStatus(notify: Consumer<InstallStatus>)

    fun unsubscribeToInstallStatus()

    fun completeUpdate()

}
