/*
 * Provides an ExternalOpener that launches URLs through ACTION_VIEW intents and opens the app's
 * store listing. Results come back as Booleans rather than exceptions: openUrlRaw and openStore
 * both go through openUrl, which catches any failure, logs it and returns false.
 */
package com.ellafen.vanguardia.di

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.ellafen.vanguardia.core.util.ExternalOpener

import dagger.Module
import dagger.Provides

import timber.log.Timber

@Module
class ExternalOpenerModule {

  @Provides
  fun provideExternalOpener(): ExternalOpener = object : ExternalOpener {

    override fun openUrl(context: Context, url: String, allowDeepLinking: Boolean, intentConfig: (Intent) -> Unit): Boolean {
      return try {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = Uri.parse(url)

        // With no MIME type set, any app registered for the URI can take it.
        if (allowDeepLinking) {
          intent.data = uri
        } else {
          intent.setDataAndType(uri, "text/html") // fallback to available web browsers
        }
        // Runs after the data is set, so the caller's callback can add a package or flags last.
        intentConfig.invoke(intent)

        context.startActivity(intent)

        true
      } catch (t: Throwable) {
        Timber.e(t, "Failed to open custom tabs")
        false
      }
    }

    override fun openUrlRaw(context: Context, url: String, allowDeepLinking: Boolean): Boolean {
      return openUrl(context, url, allowDeepLinking) {
          // Intentionally blank
      }
    }

    override fun openStore(activity: Context, packageName: String, appendReferrals: Boolean): Boolean {
      var url = "https://appgallery.huawei.com/#/app/" +
              if (packageName == "com.direction") "C101432945" else ""
      if (appendReferrals){
        url = appendReferrers(url)
      }
      // Tries the store app alone first. If that fails, it retries with no package set, so any
      // handler can open the URL.
      return if (!openUrl(activity, url, intentConfig = {it.setPackage("com.huawei.appmarket")})) {
        openUrl(activity, url)
      } else {
        true
      }
    }
  }
}
