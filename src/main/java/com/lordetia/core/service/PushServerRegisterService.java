/*
 * Makes sure this device is registered for push and reports it to the push server. A stored
 * registration id is reused; otherwise one is requested from GCM with the configured sender id and
 * saved through SettingsBO. In both cases the id is sent to the registry URL from resources, with
 * the device id, app short name, app version and stored push UDID.
 */
package com.lordetia.core.service;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.lordetia.core.R;
import com.lordetia.core.helper.ContextHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.PushServerRegistration;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.business.PushServerBO;
import com.lordetia.core.model.business.SettingsBO;

import java.io.IOException;

public class PushServerRegisterService extends BaseIntentService
{
    private static final String TAG = "PushServerRegisterService";

    public static Intent from ( Context context )
    {
        return new Intent(context, PushServerRegisterService.class);
    }

    public PushServerRegisterService()
    {
        super( "PushServerRegisterService" );
    }

    @Override
    protected void handleIntent( Intent intent )
    {
        LogHelper.v( TAG, "Checking for saved GCM registration id" );

        // Keeps this initial value when GCM registration throws, and that value is what gets sent
        // to the push server below.
        String regId = "";
        Settings settings = Settings.getInstance();

        if ( !settings.hasGcmRegistration() )
        {
            String senderId = getString( R.string.gcm_sender_id );

            LogHelper.v( TAG, "Saved GCM registration id not found. Requesting new one. Sender id: " + senderId );

            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance( this );

            try
            {
                // Gets a registration id from gcm server
                regId = gcm.register( senderId );
                LogHelper.v( TAG, "Obtained GCM registration id: " + regId + " saving it to settings" );

                // Saves the registration id in our preferences
                SettingsBO settingsBO = SettingsBO.Factory.newInstance( this );
                // The id is set on the shared Settings instance first and then persisted, so the
                // value is kept across runs.
                settings.setFcmRegistrationId( regId );
                settingsBO.save( settings );
            }
            catch ( IOException e )
            {
                // The failure is only logged; the method carries on and still sends a
                // registration.
                LogHelper.e( TAG, "Error registering to GCM", e );
            }
        }
        else
        {
            regId = settings.getGcmRegistrationId();

            LogHelper.v( TAG, "Saved GCM registration id found " + regId );
        }

        LogHelper.v( TAG, "Send GCM registration id to push server " + regId );

        PushServerBO bo = PushServerBO.Factory.newInstance();
        PushServerRegistration registration = new PushServerRegistration(
                getString( R.string.push_registry_url ) );

        registration.setDeviceId( ContextHelper.getDeviceId( this ) );
        registration.setFcmRegId( regId );
        registration.setAppShortName(
                getString(
                        R.string.push_registry_app_short_name ) );
        registration.setAppVersionName( ContextHelper.getVersionName( this ) );
        registration.setAppVersionCode( ContextHelper.getVersionCode( this ) );

        // Runs after either branch once registration has been tried; the push UDID comes from
        // settings, not from GCM.
        bo.sendPushServerRegistration( getBaseApplication(), registration, settings.getPushUDID() );
    }

}
