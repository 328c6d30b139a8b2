/*
 * Ad provider used when ads are off: every placeholder gets the same DisabledAdInstaller and
 * nothing is loaded.
 */
package com.ellafen.vanguardia.core.ads

import com.ellafen.vanguardia.feature.articles.domain.AdsPlaceholder

import javax.inject.Inject

class DisabledAdProvider @Inject constructor(
) : AdProvider() {

    override fun instantiateInstallerFor(advertPlaceholder: AdsPlaceholder): AdInstaller {
        return DisabledAdInstaller
    }

}
