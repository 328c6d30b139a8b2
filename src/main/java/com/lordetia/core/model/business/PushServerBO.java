/*
 * Registers a device's push token with the push server in two HTTP steps. A POST carrying just the
 * token comes first, and the idDevice in its response is passed back in as pushDevice. A non-empty
 * idDevice makes that recursive call PUT the full device details, and the id it returns is stored
 * as the push UDID in Settings. The calls are synchronous and block the caller's thread, and each
 * level's finally block saves Settings through a new SettingsBO.
 */
package com.lordetia.core.model.business;

import android.os.Build;
import android.text.TextUtils;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.model.PushServerRegistration;
import com.lordetia.core.model.Settings;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import timber.log.Timber;

/*
 * push token & id
 */
public class PushServerBO {

    private static final String TAG = "PushServerBO";

    private PushServerBO() {
    }

    public void sendPushServerRegistration(final BaseApplication application, final PushServerRegistration registration, final String pushDevice) {
        OkHttpClient client = new OkHttpClient.Builder().build();

        final Settings settings = Settings.getInstance();

        // A configured push URL takes precedence; the environment's prefix is used only when that
        // URL is null.
        String url = application.globals().serviceConfigurator().getPushUrl();
        if (url == null) {
            url = settings.getEnvironment().getIGolesUrlPrefix(application);
        }

        // Creating Request
        boolean isUpdate = !TextUtils.isEmpty(pushDevice);
        Request request;
        if (!isUpdate) {
            url += application.getResources().getString(R.string.ws_igoles_register_token_suffix);
            request = new Request.Builder().url(url).post(getRegistrationBody(registration, pushDevice, isUpdate)).build();
        } else {
            url += application.getResources().getString(R.string.ws_igoles_update_token_suffix, pushDevice);
            request = new Request.Builder().url(url).put(getRegistrationBody(registration, pushDevice, isUpdate)).build();
        }

        try {
            Response response = client.newCall(request).execute();

            String responseStr = response.body().string();
            Timber.v("Received push server response: " + responseStr);
            // The body is parsed before the status is checked, so a response body that is not JSON
            // throws even on an error status and ends in the catch block.
            JSONObject responseJson = new JSONObject(responseStr);

            // An unsuccessful status with a JSON body leaves the stored UDID unchanged.
            if (response.isSuccessful()) {
                String idDevice = responseJson.optString("idDevice", "");

                if (isUpdate) { // Updating an existing pushId
                    settings.setPushUDID(idDevice);
                } else if (!isUpdate) {  // Send request for update pushId
                    sendPushServerRegistration(application, registration, idDevice);
                }
            }

        } catch (Exception e) {
            // Any failure, from the network or from parsing, resets the UDID to null before the
            // finally block saves Settings.
            Timber.e(e, "Error while doing push server registration");
            settings.setPushUDID(null);
        } finally {
            (application.newSettingsBO()).save(settings);
        }
    }

    private RequestBody getRegistrationBody(PushServerRegistration registration, String pushDevice, boolean isUpdate) {
        FormBody.Builder body = new FormBody.Builder();
        body.add("token", registration.getFcmRegId()).add("idPlatform", "Android");

        // The first POST carries only the token and platform. The update adds the device id, OS
        // release, app version, app short name and device model.
        if (isUpdate) {
            body.add("idDevice", pushDevice).add("soVer", Build.VERSION.RELEASE).add("appVer", "3.3.4")
                    .add("appName", registration.getAppShortName()).add("deviceName", Build.MODEL);
        }
        return body.build();
    }

    public static class Factory {
        public static PushServerBO newInstance() {
            return new PushServerBO();
        }

    }

}
