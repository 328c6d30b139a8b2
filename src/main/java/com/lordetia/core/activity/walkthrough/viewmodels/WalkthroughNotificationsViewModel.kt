/*
 * Builds the notification-settings list from pushed sections and passes channel toggles on to a
 * proxy listener. Each section adds a header row, one row per channel, and a footer only when the
 * section has hidden items. All rows of a section share one expand flag, so the footer's click
 * toggles it and its label follows. Call setUpdateListener before toggles occur so that the proxy
 * has a target.
 */
package com.lordetia.core.activity.walkthrough.viewmodels

import android.content.Context
import android.content.SharedPreferences
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.lordetia.core.BaseApplication
import com.lordetia.core.data.WSBaseConfig
import com.lordetia.core.model.business.GodoTracker
import com.lordetia.core.settings.ChannelUpdateListener
import com.lordetia.core.settings.createDefaultProxyListener
import com.inqbarna.adapters.BasicBindingAdapter
import com.inqbarna.adapters.BasicItemBinder
import com.inqbarna.adapters.TypeMarker

class WalkthroughNotificationsViewModel(context: Context) : ViewModel() {

    var title: String? = null

    var type = NotificationType.HEADER

    private var mUpdateListener: ChannelUpdateListener? = null
    val adapter = BasicBindingAdapter<TypeMarker>(BasicItemBinder(30))

    var itemsViewModel = mutableListOf<TypeMarker>()

    private val tracker: GodoTracker

    private val mProxyUpdateListener: ChannelUpdateListener

    init {
        val globals = BaseApplication.globals(context)
        tracker = globals.appTrackers
        // The lambda reads mUpdateListener each time it runs, so a listener set later through
        // setUpdateListener is still used.
        mProxyUpdateListener = createDefaultProxyListener(context) { mUpdateListener }
    }

    fun setUpdateListener(mOnChanelUpdated: ChannelUpdateListener) {
        mUpdateListener = mOnChanelUpdated
    }

    fun setNotificationsItems(preferences: SharedPreferences, items: List<WSBaseConfig.PushNotificationItem>) {
        items.forEach { item ->
            val ob = ObservableBoolean(false)
            val listener = object : NotificationListListener {
                override fun onSeeMoreClicked() {
                    ob.set(!ob.get())
                    // The event is sent only on expanding, not on collapsing.
                    if (ob.get()) {
                        tracker.sendEvent(
                            "alertas",
                            "ver_mas",
                            item.title
                        )
                    }
                }
            }

            itemsViewModel.add(NotificationItemViewModel(item))

            for(channel in item.items)
                itemsViewModel.add(
                    NotificationItemViewModel(
                        preferences,
                        channel,
                        ob,
                        mProxyUpdateListener
                    )
                )

            if (item.hasHideItems()) {
                itemsViewModel.add(
                    NotificationItemViewModel(
                        listener, ob
                    )
                )
            }
        }
        // The list is never cleared, so rows from earlier calls stay ahead of the new ones.
        adapter.items = itemsViewModel
    }
}
