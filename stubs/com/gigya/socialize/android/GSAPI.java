// Stand-in for Gigya's GSAPI (the Gigya Socialize SDK, not served by Maven Central), its sign-in and
// comments service. Gigya's servers can't be reached here: there is no session until a test or a run
// gives one with setSession; logout() forgets it (and tells the listener the user logged out).
package com.gigya.socialize.android;

import android.content.Context;

import com.gigya.socialize.android.event.GSSocializeEventListener;

public class GSAPI {

    private static GSAPI instance;

    private GSSession session;
    private GSSocializeEventListener socializeEventListener;

    private GSAPI() {
    }

    public static synchronized GSAPI getInstance() {
        if (instance == null) {
            instance = new GSAPI();
        }
        return instance;
    }

    /** Gigya's servers are not reachable: nothing to set up. */
    public void initialize(Context context, String apiKey, String apiDomain) {
    }

    public synchronized void setSocializeEventListener(GSSocializeEventListener listener) {
        socializeEventListener = listener;
    }

    public synchronized GSSession getSession() {
        return session;
    }

    public synchronized void setSession(GSSession session) {
        this.session = session;
    }

    /** Forgets the session; if there was one, the listener hears onLogout. */
    public void logout() {
        GSSocializeEventListener listener;
        synchronized (this) {
            if (session == null) {
                return;
            }
            session = null;
            listener = socializeEventListener;
        }
        if (listener != null) {
            listener.onLogout(null);
        }
    }
}
