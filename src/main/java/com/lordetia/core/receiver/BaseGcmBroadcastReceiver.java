/*
 * Forwards every received push broadcast to PushNotificationManagerService while holding a wake
 * lock, so the device stays awake until that service calls completeWakefulIntent.
 */
package com.lordetia.core.receiver;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.service.PushNotificationManagerService;

public class BaseGcmBroadcastReceiver extends WakefulBroadcastReceiver
{
    private static final String TAG = "BaseGcmBroadcastReceiver";

    @Override
    public void onReceive ( Context context, Intent intent )
    {
        LogHelper.v( TAG, "Executed onReceive" );
        ComponentName comp = new ComponentName( context.getPackageName(),
                                                PushNotificationManagerService.class.getName() );

        // setComponent turns the incoming intent into an explicit intent for the service, keeping
        // its extras.
        startWakefulService( context, (intent.setComponent( comp )) );
        setResultCode( Activity.RESULT_OK );
    }
}
