/*
 * Helpers for leaving the app: launching another installed app, falling back to its store page,
 * sharing text and tagging URLs with a referrer. openApp first calls tryOpenApp, which checks
 * isPackageInstalled and starts the package's launch intent. It calls the implementer's openStore
 * only when that returns false. URL and store opening are left to implementers, while the default
 * methods work only through the passed Context and its PackageManager.
 */
package com.ellafen.vanguardia.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.ellafen.vanguardia.R
import timber.log.Timber

@SuppressLint("QueryPermissionsNeeded")
interface ExternalOpener {

    /**
     * The whole utm string in REFERRER becomes the value of one referrer parameter, because
     * appendQueryParameter encodes its '&' and '=' characters instead of splitting them into
     * separate parameters.
     */
    fun appendReferrers(url: String): String {
        val uri = Uri.parse(url)
        val builder = uri.buildUpon()
        builder.appendQueryParameter("referrer", REFERRER)
        return builder.build().toString()
    }

    /**
     * Returns true when the app was launched; otherwise returns openStore's result, passing
     * appendReferrals through unchanged.
     */
    fun openApp(activity: Context, packageName: String, appendReferrals: Boolean = true): Boolean {
        val openedWithPackageName = tryOpenApp(packageName, activity)
        return if (!openedWithPackageName) {
            openStore(activity, packageName, appendReferrals)
        } else true
    }

    /**
     * Open url using an external activity.
     *
     * @param context from which [Context.startActivity] will be called
     * @param url Url to open in an external Activity
     * @param allowDeepLinking whether the url may be handled through deep linking
     * @param intentConfig extra configuration applied to the launched [Intent]
     */
    @SuppressLint("ExternalOpener")
    fun openUrl(
        context: Context,
        url: String,
        allowDeepLinking: Boolean = true,
        intentConfig: Intent.() -> Unit = {}
    ): Boolean

    @SuppressLint("ExternalOpener")
    fun openUrlRaw(context: Context, url: String, allowDeepLinking: Boolean = true): Boolean

    @SuppressLint("ExternalOpener")
    fun openStore(activity: Context, packageName: String, appendReferrals: Boolean = true): Boolean

    /**
     * The share_subject string is used as the subject extra and also prefixes the body, followed
     * by a space, a newline and a space.
     */
    fun shareText(context: Context, text: String) {
        val res = context.getString(R.string.share_subject)
        with(Intent()) {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "$res \n $text")
            putExtra(Intent.EXTRA_SUBJECT, res)
            type = "text/plain"
            context.startActivity(Intent.createChooser(this, "Compartir"))
        }
    }

    /**
     * Any Throwable, including a failed startActivity, is logged and turned into false, so openApp
     * falls back to the store.
     */
    private fun tryOpenApp(packageName: String, activity: Context): Boolean {
        return try {
            val pm = activity.packageManager
            if (isPackageInstalled(pm, packageName)) {
                val appIntent = pm.getLaunchIntentForPackage(packageName)
                activity.startActivity(appIntent)
                true
            } else {
                false
            }
        } catch (e: Throwable) {
            Timber.e(e, "Could not open app with packageId -> $packageName")
            false
        }
    }

    /**
     * An app that is installed but disabled counts as not installed, just like
     * NameNotFoundException.
     */
    private fun isPackageInstalled(packageManager: PackageManager, packageName: String): Boolean {
        return try {
            val info = packageManager.getApplicationInfo(packageName, 0)
            info.enabled
        } catch (ex: PackageManager.NameNotFoundException) {
            false
        }
    }


    companion object {
        private const val REFERRER = "utm_source=mundodeportivo" +
            "&utm_medium=referral" +
            "&utm_campaign=app"
    }
}
