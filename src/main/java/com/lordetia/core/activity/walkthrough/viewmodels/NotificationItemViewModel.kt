/*
 * Builds one row of a notification-settings list: a section header, a toggleable channel item, or
 * a footer that expands or collapses the section. The constructor used sets `type`, and `type`
 * picks the row layout in `itemType`. Item rows take their starting checked state from
 * SharedPreferences, keyed by channel id, and report toggles through `listener`. A footer shares
 * its ObservableBoolean with the item rows of its section and switches `footerText` between
 * see-more and see-less whenever that flag changes.
 */
package com.lordetia.core.activity.walkthrough.viewmodels

import android.content.SharedPreferences
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.lordetia.core.R
import com.lordetia.core.data.WSBaseConfig
import com.lordetia.core.settings.ChannelUpdateListener
import com.inqbarna.adapters.TypeMarker

class NotificationItemViewModel : TypeMarker {

    var title: String? = null
    private var isChecked = false
    var type = NotificationType.HEADER
    var footerText = ObservableInt(R.string.see_more)
    /**
     * Set only by the item constructor, and read only in onActivatedChanged when `listener` is
     * non-null, which also holds only for item rows.
     */
    lateinit var channel: WSBaseConfig.NotificationChannel
    var preferences: SharedPreferences? = null
    var isExpended: ObservableBoolean? = null
    var seeMoreListener: NotificationListListener? = null
    var isHighlighter: Boolean = false
    var photo: String? = null
    var listener: ChannelUpdateListener? = null

    constructor(notification: WSBaseConfig.PushNotificationItem) {
        this.title = notification.title
    }

    constructor(
        notificationListener: NotificationListListener?,
        exp: ObservableBoolean
    ) {
        this.seeMoreListener = notificationListener
        type = NotificationType.FOOTER
        isExpended = exp
        // Only footer rows register the callback, so only they update footerText; the text stays
        // see_more until the flag first changes.
        isExpended!!.addOnPropertyChangedCallback(expandCallback)
    }

    constructor(preferences: SharedPreferences, child: WSBaseConfig.NotificationChannel, exp: ObservableBoolean, updateListener: ChannelUpdateListener) {
        this.preferences = preferences
        this.channel = child
        this.title = child.label
        type = NotificationType.ITEM
        // A channel with no stored value starts unchecked.
        this.isChecked =  preferences.getBoolean(child.id, false)
        this.isExpended = exp
        this.isHighlighter = child.isHighlighted()
        this.photo = child.photo
        this.listener = updateListener
    }

    var activated: Boolean
        get() = isChecked
        set(value) {
            // Setting the current value again sends no notification, so rebinding a row does not
            // report a change.
            if (isChecked != value) {
                isChecked = value
                onActivatedChanged()
            }
        }

    private fun onActivatedChanged() {
        // The row never writes preferences itself; it only forwards the new state.
        listener?.onChannelPreferenceUpdated(channel, isChecked)
    }

    override val itemType: Int get() {
        // FOOTER falls through to the else branch and keeps this default layout.
        var layout = R.layout.row_walkthrough_notification_footer
        when (type) {
            NotificationType.HEADER -> layout = R.layout.row_walkthrough_notification_header
            NotificationType.ITEM -> layout = R.layout.row_walkthrough_notification_item
            else -> {
            }
        }
        return layout
    }

    fun onSeeMoreClick() {
        seeMoreListener?.onSeeMoreClicked()
    }

    val expandCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            footerText.set(if (isExpended?.get() == true) R.string.see_less else R.string.see_more)
        }
    }
}
