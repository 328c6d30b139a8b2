/*
 * Plain holder for share-icon settings: three per-service visibility toggles, an icon resource, a
 * gravity, a URL and a hidden flag. Values are read and written only through getters and setters,
 * with no other logic.
 */
package com.lordetia.core.viewmodel;

import android.view.Gravity;

public
class ShareIconsView {

    private int twitterRes;
    /**
     * All three toggles start enabled, so each icon shows unless it is switched off.
     */
    private boolean showTwitter = true;
    private boolean showFacebook = true;
    private boolean showWhatsapp = true;
    /**
     * Defaults to the bottom-right corner; the value is a Gravity bitmask, so flags combine with
     * |.
     */
    private int gravity = Gravity.BOTTOM | Gravity.RIGHT;
    private boolean hidden;

    private String mUrl;

    private boolean mHidden;

    public
    int getTwitterRes() {
        return twitterRes;
    }

    public
    void setTwitterRes( int twitterRes )
    {
        this.twitterRes = twitterRes;
    }

    public
    boolean isShowTwitter()
    {
        return showTwitter;
    }

    public
    void setShowTwitter( boolean showTwitter )
    {
        this.showTwitter = showTwitter;
    }

    public
    boolean isShowFacebook()
    {
        return showFacebook;
    }

    public
    void setShowFacebook( boolean showFacebook )
    {
        this.showFacebook = showFacebook;
    }

    public
    boolean isShowWhatsapp()
    {
        return showWhatsapp;
    }

    public
    void setShowWhatsapp( boolean showWhatsapp )
    {
        this.showWhatsapp = showWhatsapp;
    }

    public
    int getGravity()
    {
        return gravity;
    }

    public
    void setGravity( int gravity )
    {
        this.gravity = gravity;
    }

    /**
     * hide, show and setHidden all write the same hidden field that isHidden reads.
     */
    public
    void hide() {
        hidden = true;
    }

    public
    void show() {
        hidden = false;
    }

    @SuppressWarnings("WeakerAccess")
    public
    boolean isHidden() {
        return hidden;
    }

    public
    void setUrl( String url ) {
        mUrl = url;
    }

    public
    String getUrl() {
        return mUrl;
    }

    public
    void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
