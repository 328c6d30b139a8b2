package com.lordetia.core

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lordetia.core.activity.base.SplashActivity
import timber.log.Timber
import java.io.IOException

class GodoFCMServiceListener : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // There are two types of messages data messages and notification messages. Data messages are handled
        // here in onMessageReceived whether the app is in the foreground or background. Data messages are the type
        // traditionally used with FCM. Notification messages are only received here in onMessageReceived when the app
        // is in the foreground. When the app is in the background an automatically generated notification is displayed.
        // When the user taps on the notification they are returned to the app. Messages containing both notification
        // and data payloads are treated as notification messages. The Firebase console always sends notification
        // messages.

        Timber.d("onMessageReceived from %s", remoteMessage.from)

        val notification = remoteMessage.notification
        // Only messages with a notification payload get a local notification here; others are just
        // logged.
        if (notification != null) {
            val managerCompat: NotificationManagerCompat = NotificationManagerCompat.from(this)
            // The optional "url" data key decides the tap target: the link via ACTION_VIEW when
            // present, the splash otherwise.
            val url = remoteMessage.data["url"]
            val uri: Uri? = if (url != null) Uri.parse(url) else null

            val builder = NotificationCompat.Builder(
                this, GodoNotifications.getProperChannelId(this, notification.channelId)
            )
            val taskStackBuilder = TaskStackBuilder.create(this)
            if (uri != null)  {
                Intent(Intent.ACTION_VIEW, uri).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    // CLEAR_TASK with NEW_TASK wipes the target's existing task so the link opens
                    // on a fresh stack.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }.let { taskStackBuilder.addNextIntent(it) }
            } else {
                Intent(this, SplashActivity::class.java).let {
                    taskStackBuilder.addNextIntent(it)
                }
            }

            // Request code 0 is shared by every notification. The result is never null because
            // FLAG_NO_CREATE is not passed.
            val pIntentMultiWebActivity = taskStackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_ONE_SHOT
            )!!
            builder.setContentTitle(notification.title)
                .setContentText(notification.body)
                .setContentIntent(pIntentMultiWebActivity)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification)

            notification.imageUrl?.let { imageUrl ->
                try {
                    // The image download blocks, which is allowed because onMessageReceived runs
                    // off the main thread. On IOException the notification is still posted,
                    // without the picture.
                    builder.setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(getImageBitmap(imageUrl))
                            .setSummaryText(notification.body)
                    )
                } catch (e: IOException) {
                    Timber.w(e, "Failed to load notification image")
                }

                // The message id is the tag, so each message gets its own slot. A repeated id
                // replaces its notification, and a null id makes those messages share one slot.
                managerCompat.notify(
                    remoteMessage.messageId,
                    R.id.notification_id,
                    builder.build()
                )
            } ?: run {
                managerCompat.notify(
                    remoteMessage.messageId,
                    R.id.notification_id,
                    builder.build()
                )
            }
        } else {
            // This remote message haven't notification, it's already been delivered to system tray
            // Nothing else to do
            Timber.d("This remote message hasn't notification, it's already been delivered to system tray. Nothing else to do")
        }
    }

    /**
     * Picasso's get() loads synchronously and throws IOException on failure, which the caller
     * catches.
     */
    private fun getImageBitmap(imageUrl: Uri): Bitmap {
        val component = BaseApplication.globals(this)
        val bitmap = component.picasso.load(imageUrl).get()
        return bitmap
    }

}
