/*
 * Lists the sharing providers the app can offer, each tying a resource id, a code, a display
 * title, light and dark drawables and an app package. Lookups by code or by id scan the constants
 * in declaration order and return null on no match, and getAvailableProviders filters the
 * constants by what is installed on the device.
 */
package com.lordetia.core.model;

import android.content.Context;

import com.lordetia.core.R;
import com.lordetia.core.helper.PackageManagerHelper;

import java.util.ArrayList;

/**
 * Enum with the list of possible providers from Gigya that an APP can have
 *
 */
public enum GigyaProvider {

    /**
     * Every constant passes the same drawable for both the dark and light slots, so either getter
     * returns the same icon.
     */
    TWITTER(R.id.twitter_provider, "twitter", "Twitter",
            R.drawable.ic_action_share_twitter, R.drawable.ic_action_share_twitter,
            false, "com.twitter.android"),
    FACEBOOK(R.id.facebook_provider, "facebook", "Facebook",
            R.drawable.ic_action_share_facebook, R.drawable.ic_action_share_facebook,
            false, "com.facebook.katana"),
    LINKEDIN(R.id.linkedin_provider, "linkedin", "LinkedIn",
            R.drawable.ic_action_share_linkedin, R.drawable.ic_action_share_linkedin,
            false, "com.linkedin.android"),
    WHATSAPP(R.id.whatsapp_provider, "whatsapp", "WhatsApp",
            R.drawable.ic_action_share_whatsapp, R.drawable.ic_action_share_whatsapp,
            true, "com.whatsapp"),
    GOOGLEPLUS(R.id.googleplus_provider, "googleplus", "Google+",
            R.drawable.ic_action_share_google_plus, R.drawable.ic_action_share_google_plus,
            false, "com.google.android.apps.plus");

    private int mId;
    private String mCode;
    private String mTitle;
    private int mLightDrawableId;
    private int mDarkDrawableId;
    private boolean mMustBeInstalled;
    private String mAppPackageName;

    /**
     * The dark drawable comes before the light one in this parameter list, the reverse of the
     * field order, so new constants must pass them in that order.
     */
    GigyaProvider(int id, String code, String title, int darkDrawableId, int lightDrawableId,
                  boolean mustBeInstalled, String appPackageName) {
        mId = id;
        mCode = code;
        mTitle = title;
        mLightDrawableId = lightDrawableId;
        mDarkDrawableId = darkDrawableId;
        mMustBeInstalled = mustBeInstalled;
        mAppPackageName = appPackageName;
    }

    public static GigyaProvider fromCode(String code) {
        for (GigyaProvider provider : GigyaProvider.values()) {
            if (provider.getCode().equals(code)) {
                return provider;
            }
        }

        return null;
    }

    /**
     * Matches against the R.id value given to each constant; any other id yields null.
     */
    public static GigyaProvider fromId(int id) {
        for (GigyaProvider provider : GigyaProvider.values()) {
            if (provider.getId() == id) {
                return provider;
            }
        }

        return null;
    }

    /**
     * Get a list of available providers on base the app installed on the device
     * @param ctx Application context
     * @return List of available providers
     */
    public static ArrayList<GigyaProvider> getAvailableProviders(Context ctx) {
        ArrayList<GigyaProvider> providers = new ArrayList<GigyaProvider>();
        for (GigyaProvider provider : GigyaProvider.values()) {
            // Providers that need no installed app are always kept; among the constants only
            // WHATSAPP requires its package, so it appears only when PackageManagerHelper reports
            // that package installed. The result keeps declaration order.
            if (!provider.isMustBeInstalled() ||
                    PackageManagerHelper.isAppInstalled(ctx, provider.getAppPackageName())) {
                providers.add(provider);
            }
        }

        return providers;
    }

    public int getId() {
        return mId;
    }

    /**
     * Enum constants are single shared instances, so a setter call changes the value seen by every
     * user of that constant for the rest of the process.
     */
    public void setId(int id) {
        mId = id;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public int getLightDrawableId() {
        return mLightDrawableId;
    }

    public int getDarkDrawableId() {
        return mDarkDrawableId;
    }

    public boolean isMustBeInstalled() {
        return mMustBeInstalled;
    }

    public String getAppPackageName() {
        return mAppPackageName;
    }
}
