/*
 * Migration for version 82 that subscribes Firebase Messaging to every topic switched on in the
 * notification settings. runBlocking awaits each subscription in turn, so migrate blocks its
 * calling thread until all finish. A failed subscription task throws out of migrate, so the
 * migration is not recorded and runs again next time.
 */
package com.lordetia.core.manager

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.lordetia.core.settings.SettingsModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import timber.log.Timber

internal class SubscribeToTopics(private val context: Context) : Migration {

    override val targetVersionCode = 82

    override fun migrate() = runBlocking<Unit> {
        val channelsPref = SettingsModel.openNotificationSettings(context)
        Timber.d("Migrating topics, subcribe to channels....")
        val messaging = FirebaseMessaging.getInstance()
        for (topic in channelsPref.all.keys) {
            // Keys whose value is false are left unsubscribed.
            if (channelsPref.getBoolean(topic, false)) {
                Timber.d("Topic '%s' is activated... subscribe on FirebaseMessaging", topic)
                messaging.subscribeToTopic(topic).await()
                Timber.d("... subscribed to '%s'", topic)
            } else {
                Timber.d("Topic '%s' isn't active, just don't subscribe...", topic)
            }
        }
    }

}
