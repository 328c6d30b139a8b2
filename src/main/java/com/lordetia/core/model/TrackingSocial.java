/*
 * Describes share events by an action, a target and a pattern for the network name, which
 * getFormattedNetwork fills in.
 */
package com.lordetia.core.model;

public enum TrackingSocial {

    SHARE_IMAGE_GALLERY("Compartir", "Fotogaleria", "%1$s"),

    SHARE_NEWS("Compartir", "Noticia", "%1$s"),

    SHARE_OPINION("Compartir", "Opinion", "%1$s"),

    SHARE_VIDEO("Compartir", "Video", "%1$s");

    private String mAction;
    private String mTarget;
    private String mNetworkPattern;

    TrackingSocial(String action, String target, String networkPattern) {
        mAction = action;
        mTarget = target;
        mNetworkPattern = networkPattern;
    }

    public String getAction() {
        return mAction;
    }

    public String getTarget() {
        return mTarget;
    }

    /**
     * Formats with the fixed Spanish locale and then trims the result, so " mail " becomes "mail".
     * Every pattern is "%1$s", so calling this with no argument throws
     * MissingFormatArgumentException.
     */
    public String getFormattedNetwork(String... args) {
        if (mNetworkPattern != null) {
            return String.format(Settings.DEFAULT_LOCALE, mNetworkPattern, (Object[]) args).trim();
        }
        return "";
    }
}
