// Stand-in for Flurry Analytics' FlurryAgent (com.flurry.android:analytics). Central serves it, but an
// analytics service gets a plain stand-in here, like Firebase Analytics: nothing is collected or sent.
package com.flurry.android;

import java.util.Map;

public final class FlurryAgent {

    private FlurryAgent() {
    }

    public static void logEvent(String eventName, Map<String, String> parameters) {
    }

    public static void onError(String errorId, String message, String errorClass) {
    }
}
