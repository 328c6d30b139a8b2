// Stand-in for Gigya's GSSession (the Gigya Socialize SDK, not served by Maven Central): a signed-in
// user's session token and secret. Gigya's sign-in can't be reached here, so one exists only when a
// test or a run makes it and gives it to GSAPI.setSession.
package com.gigya.socialize.android;

public class GSSession {

    private final String token;
    private final String secret;
    private final long expirationTime;

    /**
     * @param expirationTime when the session stops being valid, in milliseconds since the epoch,
     *                       or 0 if it never expires
     */
    public GSSession(String token, String secret, long expirationTime) {
        this.token = token;
        this.secret = secret;
        this.expirationTime = expirationTime;
    }

    public String getToken() {
        return token;
    }

    public String getSecret() {
        return secret;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public boolean isValid() {
        return token != null && secret != null
                && (expirationTime == 0 || System.currentTimeMillis() < expirationTime);
    }
}
