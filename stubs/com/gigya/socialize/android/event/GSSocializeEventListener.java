// Stand-in for Gigya's GSSocializeEventListener (the Gigya Socialize SDK, not served by Maven Central):
// what GSAPI tells about signing in and out. Here only onLogout is heard, when a session given to
// GSAPI.setSession is logged out.
package com.gigya.socialize.android.event;

import com.gigya.socialize.GSObject;

public interface GSSocializeEventListener {

    void onLogin(String provider, GSObject user, Object context);

    void onLogout(Object context);

    void onConnectionAdded(String provider, GSObject user, Object context);

    void onConnectionRemoved(String provider, Object context);
}
