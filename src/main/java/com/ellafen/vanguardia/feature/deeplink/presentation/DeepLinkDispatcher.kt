package com.ellafen.vanguardia.feature.deeplink.presentation

import android.app.TaskStackBuilder
import com.ellafen.vanguardia.feature.articles.domain.ArticleDetailData
import com.ellafen.vanguardia.feature.articles.presentation.detail.ArticleDetailActivity
import com.ellafen.vanguardia.feature.home.presentation.HomeActivity
import com.ellafen.vanguardia.feature.splash.presentation.SplashActivity
import timber.log.Timber

/**
 * Mainly translates externalIntents to application steps.
 * @return true if it matched and 'routed' the link properly. false otherwise (not handled)
 */
fun SplashActivity.handleDeepLink(uri: String): Boolean {
    val successful = try {
        Timber.d("DeepLink handled: $uri")

        // Home goes first so that Back from the detail screen lands on home.
        val safeParentSearchIntent =
            TaskStackBuilder.create(this)
            .addNextIntent(HomeActivity.getCallingIntent(this))

        if (uri.isWeb())
            safeParentSearchIntent.addNextIntent(ArticleDetailActivity.getCallingIntent(context = this, detailData = ArticleDetailData.from(uri)))

        else
            TODO("Navigate to native display of section of api URI($uri)")

        safeParentSearchIntent.startActivities()

        true
    } catch (error: Throwable) {
        Timber.e(error)
        false
    }

    return successful
}

private fun String.isWeb(): Boolean {
    // Versioned app API paths (except config) are not web links
    val webPattern = Regex("(apps|api-app)/v\\d*/(?!config)", RegexOption.IGNORE_CASE)
    // Example: a path containing "apps/v3/sections" is not web, while "apps/v3/config" is;
    // "apps/v/" also matches because the digits are optional.
    return !webPattern.containsMatchIn(input = this)
}
