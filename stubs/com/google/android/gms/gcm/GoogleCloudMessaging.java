// Stand-in for Google Cloud Messaging (play-services-gcm: not on Maven Central; the service itself is
// retired). There are no Play services here: register() fails as it does without them, so no
// registration id is ever given and no message arrives.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;

public class GoogleCloudMessaging {

    public static final String MESSAGE_TYPE_MESSAGE = "gcm";

    private static GoogleCloudMessaging instance;

    private GoogleCloudMessaging() {
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging();
        }
        return instance;
    }

    /** Always fails: there is no Play services' messaging service to register with. */
    public String register(String... senderIds) throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE: Google Play services' messaging is not available");
    }

    /** The type a GCM broadcast gives in its "message_type" extra (a plain message when it gives none). */
    public String getMessageType(Intent intent) {
        if (intent == null) {
            return null;
        }
        // The intent's action isn't checked here, unlike GCM, which gives null unless it is the
        // RECEIVE action.
        String type = intent.getStringExtra("message_type");
        return type != null ? type : MESSAGE_TYPE_MESSAGE;
    }
}
