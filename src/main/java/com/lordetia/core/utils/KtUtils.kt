/*
 * Independent extension helpers for common app tasks. They chunk a set, tint the status bar from a
 * toolbar colour, format epoch millis, and open URLs in a Custom Tab, returning success or failure
 * as an Either. They also append a services section to a RootContent and forward the Play install
 * referrer once to the campaign tracking receiver. The only state shared across calls is the
 * referrer flag in the splash activity's preferences.
 */
package com.lordetia.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.edit
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.analytics.CampaignTrackingReceiver
import com.lordetia.core.activity.base.SplashActivity
import com.lordetia.core.binding.BaseToolbarVM
import com.lordetia.core.data.RootContent
import com.lordetia.core.data.contents.HeaderStory
import com.lordetia.core.data.contents.ServicesStory
import com.lordetia.core.data.contents.Template
import com.lordetia.core.data.layout.Placeholder
import com.lordetia.core.functional.Either
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import java.util.UUID

/**
 * Chunks follow the set's iteration order, and the last one can be shorter: 5 items with number 2
 * give sizes 2, 2 and 1. A number of zero or less throws.
 */
fun javaSupportChunck(set: Set<String>, number: Int): List<List<String>> = set.chunked(number)

fun FragmentActivity.performStatusBarColor(model: BaseToolbarVM) {
    // The light-status-bar flag needs API 23; below that, nothing is changed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val backColor = model.backgroundColor
        // Luminance below 0.5 counts as dark. Either branch replaces the whole systemUiVisibility
        // value, so any other flags set earlier are cleared.
        this@performStatusBarColor.window.decorView.systemUiVisibility =
                if (ColorUtils.calculateLuminance(backColor) < 0.5) {
            // If the toolbar is dark change the icon of the status bar to be light
            0
        } else {
            // If the toolbar is light change the icon of the status bar to be dark
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        this@performStatusBarColor.window.statusBarColor = backColor
    }
}

/**
 * A null receiver yields null. The value is epoch millis in the device zone, so 0 with "yyyy"
 * gives 1970 or 1969 depending on the zone offset.
 */
fun Long?.unixTimeToString(formatStyle: String): String? {
    return this?.let { number ->
        val formatter = DateTimeFormatter.ofPattern(formatStyle).withZone(ZoneId.systemDefault())
        formatter.format(Instant.ofEpochMilli(number))
    }
}

@Suppress("MemberVisibilityCanBePrivate")
inline fun String.openCustomTabs(
        context: Context,
        noinline config: ((it: Intent) -> Unit)? = null): Either<Throwable, Boolean> {
    // Failures such as a malformed pattern or no activity for the URL are logged and returned as
    // left instead of thrown.
    return try {
        val uriNotification: Uri = Uri.parse(this)
        val intent = CustomTabsIntent.Builder().build()
                .apply {
                    // Inside apply, intent refers to the CustomTabsIntent's own inner Intent,
                    // whose data is set here.
                    intent.data = uriNotification
                }
        // The caller's hook runs after the URI is set and before launch, so it can add flags or
        // extras.
        config?.invoke(intent.intent)
        context.startActivity(intent.intent)
        Either.right(true)
    } catch (ex: Throwable) {
        Timber.e(ex)
        Either.left(ex)
    }
}

/**
 * Each call adds one more header and services pair with new ids; repeated calls duplicate the
 * section.
 */
fun RootContent.attachServicesBlock() {
    // Lets manage our tabs
    val serviceHeaderTabId = UUID.randomUUID().toString()
    val servicesTabId = UUID.randomUUID().toString()

    // Copies into a new mutable list and reassigns it, so the previous list object is left
    // unchanged.
    layout = (layout.toMutableList()).apply {
        this.add(Placeholder().apply {
            this.containerId = serviceHeaderTabId
        })
        this.add(Placeholder().apply {
            this.containerId = servicesTabId
        })
    }

    // Each Template's containerId matches a Placeholder added above; only the header gets a fixed
    // title and template name.
    contents = (contents.toMutableList()).apply {
        this.add(Template().apply {
            this.containerId = serviceHeaderTabId
            this.content = HeaderStory().apply {
                this.title = "Servicios"
            }
            this.template = "section-module-header-xs"
        })
        this.add(Template().apply {
            this.containerId = servicesTabId
            this.content = ServicesStory()
        })
    }
}

fun SplashActivity.checkAndSendInstallReferrer() {
    // getPreferences is scoped to this activity's class, so the flag lives in SplashActivity's own
    // preference file.
    val preferences = this@checkAndSendInstallReferrer.getPreferences(Context.MODE_PRIVATE)
    val checkedInstallReferrer = preferences.getBoolean("checkedInstallReferrer", false)
    if (checkedInstallReferrer) {
        return
    }
    // The try below only covers building and starting the connection; exceptions raised inside the
    // listener callbacks are not caught by it.
    lifecycleScope.launchWhenCreated {
        try {
            val referrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(this@checkAndSendInstallReferrer).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // On a non-OK code, the flag stays unset, so a later launch tries again.
                    if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                        // Connection problem -- Report Exception --
                        Timber.e(Exception("Response code of install referrer is not OK: $responseCode"))
                        return
                    }
                    var response: ReferrerDetails?
                    try {
                        // This property reads getInstallReferrer(), which throws RemoteException
                        // when the service has died.
                        response = referrerClient.installReferrer
                    } catch (e: RemoteException) {
                        // RemoteException indicates that InstallReferrerService is dead
                        Timber.e(e)
                        response = null
                    }

                    if (response != null) {
                        val referralUrl: String = response.installReferrer
                        Timber.d("install referrer url: $referralUrl")
                        // Builds the INSTALL_REFERRER intent with the referrer extra and delivers
                        // it by calling onReceive directly, without a system broadcast.
                        val campaignTrackingIntent = Intent("com.android.vending.INSTALL_REFERRER")
                        campaignTrackingIntent.putExtra("referrer", referralUrl)
                        CampaignTrackingReceiver().onReceive(this@checkAndSendInstallReferrer.applicationContext, campaignTrackingIntent)

                        // The flag is written only after forwarding succeeds, making the early
                        // return above skip every later launch.
                        preferences.edit {
                            putBoolean("checkedInstallReferrer", true)
                        }
                        referrerClient.endConnection()
                    }
                }

                // Only logged; nothing reconnects, and the unset flag lets a later launch retry.
                override fun onInstallReferrerServiceDisconnected() {
                    Timber.e(Exception("InstallReferrerService disconnected"))
                }
            })
        } catch (ex: Throwable) {
            Timber.e(ex)
        }
    }
}
