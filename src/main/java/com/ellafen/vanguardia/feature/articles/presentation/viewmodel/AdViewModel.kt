/*
 * View model for an ad placeholder cell in the articles list. It asks the ad provider for an
 * installer for its placeholder item, and calls refresh on that ad whenever the synthetic
 * lifecycle reports ON_RESUME. The companion's binding adapter places an installer's ad into a
 * container view, and removes the ad that was there before.
 */
package com.ellafen.vanguardia.feature.articles.presentation.viewmodel

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.ads.AdInstaller
import com.ellafen.vanguardia.core.ads.AdProvider
import com.ellafen.vanguardia.core.util.ActivationMarker
import com.ellafen.vanguardia.core.util.createLifecycleActivator
import com.ellafen.vanguardia.feature.articles.domain.AdsPlaceholder
import com.ellafen.vanguardia.feature.articles.presentation.SyntheticLifecycleObserver

@Deprecated(message = "Should be removed from code cleanup")
class AdViewModel(
    context: Context,
    adProvider: AdProvider,
    item: AdsPlaceholder,
) : ArticleViewModel,
    SyntheticLifecycleObserver {
    val adInstaller = MutableLiveData<AdInstaller>()

    // A failing ad provider leaves this cell without an ad
    val ad: AdInstaller? =
        try {
            adProvider.createAdInstaller(item)
        } catch (e: Throwable) {
            null
        }

    private val lifecycleObserver =
        object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onPause(owner: LifecycleOwner) {
            }
        }

    val lifecycleOwner: LiveData<ActivationMarker> =
        createLifecycleActivator {
            lifecycle.addObserver(lifecycleObserver)
        }

    override fun onLifecycleEvent(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // ad is null when the provider threw, so a resume does nothing for that cell.
                ad?.refresh()
            }
            else -> {
            }
        }
    }

    override val itemType: Int get() {
        return R.layout.article_ad_placeholder
    }

    companion object {
        @JvmStatic
        @BindingAdapter("ad_installer")
        fun ViewGroup.bindAdInstaller(
            adInstaller: AdInstaller?,
        ) {
            // trackListener stores the new installer in the view's tag under track_ad_installer
            // and returns the one stored before. A recycled view therefore drops its old ad before
            // the new one goes in, and binding null just clears it.
            val oldInstaller = ListenerUtil.trackListener(this, adInstaller, R.id.track_ad_installer)
            oldInstaller?.uninstallFrom(this)
            adInstaller?.installInto(this)
        }
    }
}
