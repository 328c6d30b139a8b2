/*
 * Models one row of the walkthrough notification list as a header, channel item or footer, chosen
 * by the constructor used. itemType maps that kind to its row layout. Item and footer rows receive
 * an ObservableBoolean expand flag; the footer listens to it and switches its label between see
 * more and see less. Footer clicks go to the optional listener.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.binding.ImageDescriptor
import com.ellafen.vanguardia.core.notifications.domain.NotificationChannelItem
import com.ellafen.vanguardia.core.notifications.domain.NotificationItem
import com.ellafen.vanguardia.core.notifications.presentation.NotificationListListener
import com.ellafen.vanguardia.core.notifications.presentation.NotificationType
import com.inqbarna.adapters.TypeMarker

class NotificationItemViewModel: TypeMarker {
    var channel: NotificationChannelItem? = null
    var type = NotificationType.HEADER
    var title: String? = null
    var photo: ImageDescriptor? = null
    /**
     * Starts as see_more and changes only through expandCallback.
     */
    var footerText = ObservableInt(R.string.see_more)
    var isExpended: ObservableBoolean? = null
    var isHighlighter = false
    var isChecked = false
    var seeMoreListener: NotificationListListener? = null
    /**
     * Registered only by the footer constructor, so other rows never update footerText.
     */
    private val expandCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, propertyId: Int) {
            // A missing or false flag gives see_more; only true gives see_less.
            footerText.set(if(isExpended?.get() == true) R.string.see_less else R.string.see_more)
        }
    }

    var activated: Boolean
        get() = isChecked
        set(value) {
            if(isChecked != value) isChecked = value
        }

    /**
     * Channel row: a null activated or highlighted value counts as false, and a photo is made, as
     * a rounded remote image, only when the channel has one.
     */
    constructor(child: NotificationChannelItem, exp: ObservableBoolean) {
        type = NotificationType.HEADER
        isChecked = child.activated ?: false
        channel = child
        title = child.label
        type = NotificationType.ITEM
        isExpended = exp
        isHighlighter = child.highlighted ?: false
        photo = child.photo?.let { ImageDescriptor.RemoteUrl(it, enabledRound = true) }
    }

    constructor(notification: NotificationItem){
        type = NotificationType.HEADER
        title = notification.title
    }

    /**
     * footerText changes only when the flag changes, so it starts as see_more whatever the flag
     * holds now.
     */
    constructor(notificationListener: NotificationListListener?, exp: ObservableBoolean) {
        seeMoreListener = notificationListener
        type = NotificationType.FOOTER
        isExpended = exp
        exp?.addOnPropertyChangedCallback(expandCallback)
    }

    fun onSeeMoreClick() {
        seeMoreListener?.onSeeMoreClicked()
    }

    /**
     * The else branch covers FOOTER and any other type.
     */
    override val itemType: Int
    get() = when (type) {
        NotificationType.HEADER -> R.layout.row_walkthrough_notification_header
        NotificationType.ITEM -> R.layout.row_walkthrough_notification_item
        else -> R.layout.row_walkthrough_notification_footer
    }
}
