/*
 * Handles push intents forwarded by BaseGcmBroadcastReceiver. A data message becomes a local
 * notification titled with the app name and carrying the "msg" extra, unless alerts are turned off
 * in Settings. Other GCM message types are ignored. Handling ends by releasing the receiver's wake
 * lock.
 */
package com.lordetia.core.service;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.lordetia.core.R;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.helper.NotificationHelper;
import com.lordetia.core.model.Settings;
import com.lordetia.core.receiver.BaseGcmBroadcastReceiver;

public class PushNotificationManagerService extends IntentService
{
    private static final String TAG = "PushNotificationManagerService";

    public PushNotificationManagerService ()
    {
        super( "PushNotificationManagerService" );
    }

    @Override
    protected void onHandleIntent ( Intent intent )
    {
        LogHelper.v( TAG, "Push notification received" );

        GoogleCloudMessaging gcm         = GoogleCloudMessaging.getInstance( this );
        String               messageType = gcm.getMessageType( intent );

        // Only ordinary data messages are shown; deleted-message and send-error notices from GCM
        // fall through to the wake-lock release.
        if ( GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals( messageType ) )
        {
            Settings settings = Settings.getInstance();
            boolean alertEnabled = settings.isAlertsEnabled();

            if ( alertEnabled )
            {
                String message = intent.getStringExtra( "msg" );

                LogHelper.v( TAG, "Adding notification with message: " + message );
                NotificationHelper.addNotification( this,
                                                    getString( R.string.app_name ),
                                                    message );
            }
            else
            {
                LogHelper.v( TAG, "Alerts are disabled in settings. Skipping received push" );
            }
        }

        // Reached on every path, including skipped and non-data messages, so the wake lock taken
        // by the receiver is released.
        BaseGcmBroadcastReceiver.completeWakefulIntent( intent );
    }
}
