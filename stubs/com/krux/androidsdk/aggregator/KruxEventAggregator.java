// Stand-in for the Krux (Salesforce DMP) SDK's KruxEventAggregator (not served by Maven Central).
// Krux's servers can't be reached here: page views and events are not sent, no segments ever come
// back, and a consent request is answered through the KruxConsentCallback with an error (posted on the
// main thread, as a network answer would be).
package com.krux.androidsdk.aggregator;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class KruxEventAggregator {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static KruxConsentCallback consentCallback;

    private KruxEventAggregator() {
    }

    public static synchronized void initialize(Context context, String configId, KruxSegments segmentsCallback,
                                               boolean debug, KruxConsentCallback consentCallback) {
        KruxEventAggregator.consentCallback = consentCallback;
    }

    /** Not sent. */
    public static void trackPageView(String pageName, Bundle pageAttributes, Bundle userAttributes) {
    }

    /** Not sent. */
    public static void fireEvent(String eventUid, Bundle attributes) {
    }

    /** Can't be sent: the consent callback (if initialized) hears handleConsentSetError. */
    public static void consentSetRequest(Bundle consentAttributes) {
        final KruxConsentCallback callback;
        synchronized (KruxEventAggregator.class) {
            callback = consentCallback;
        }
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.handleConsentSetError("Krux's consent service can't be reached: consent not set");
                }
            });
        }
    }
}
