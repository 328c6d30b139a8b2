/*
 * Reuses one installer per placeholder, and subclasses create installers on a cache miss.
 */
package com.ellafen.vanguardia.core.ads

import com.ellafen.vanguardia.feature.articles.domain.AdsPlaceholder
import java.util.WeakHashMap

abstract class AdProvider {
    /**
     * Weak keys let an entry drop once its placeholder is no longer referenced elsewhere.
     */
    private val adInstallersCache = WeakHashMap<AdsPlaceholder, AdInstaller>()

    fun createAdInstaller(advertPlaceholder: AdsPlaceholder): AdInstaller {
        // Lookups use the placeholder's equals and hashCode, so equal placeholders share an
        // installer.
        val installer = adInstallersCache[advertPlaceholder] ?: instantiateInstallerFor(advertPlaceholder)

        adInstallersCache[advertPlaceholder] = installer
        return installer
    }

    protected abstract fun instantiateInstallerFor(advertPlaceholder: AdsPlaceholder): AdInstaller
}
