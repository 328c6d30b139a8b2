package com.lordetia.core.model;

import android.content.Context;

import com.lordetia.core.R;

/**
 * Server environment the app works against: the development (.biz) or the production (.com)
 * servers. The string resource "environment" names the one the app starts with.
 */
public enum Environment {

    DEV("dev",
            R.string.ws_content_prefix_dev,
            R.string.ws_igoles_prefix_dev,
            R.string.zalsator_bootstrap_url_dev,
            R.string.zalsator_network_id_dev,
            R.string.zalsator_site_id_dev),
    PRO("prod",
            R.string.ws_content_prefix_prod,
            R.string.ws_igoles_prefix_prod,
            R.string.zalsator_bootstrap_url_prod,
            R.string.zalsator_network_id_prod,
            R.string.zalsator_site_id_prod);

    /** Version of the content API under the prefix of {@link #getUrlPrefixApi(Context)} */
    private static final String API_VERSION = "v3";

    private String mCode;
    private int mUrlPrefixResId;
    private int mIGolesUrlPrefixResId;
    private int mZalsatorBootstrapUrlResId;
    private int mZalsatorNetworkIdResId;
    private int mZalsatorSiteIdResId;

    Environment(String code, int urlPrefixResId, int iGolesUrlPrefixResId, int zalsatorBootstrapUrlResId,
                int zalsatorNetworkIdResId, int zalsatorSiteIdResId) {
        mCode = code;
        mUrlPrefixResId = urlPrefixResId;
        mIGolesUrlPrefixResId = iGolesUrlPrefixResId;
        mZalsatorBootstrapUrlResId = zalsatorBootstrapUrlResId;
        mZalsatorNetworkIdResId = zalsatorNetworkIdResId;
        mZalsatorSiteIdResId = zalsatorSiteIdResId;
    }

    public String getCode() {
        return mCode;
    }

    /**
     * Returns the base url of the web site and its content services, ending in "/"
     */
    public String getUrlPrefix(Context ctx) {
        return ctx.getString(mUrlPrefixResId);
    }

    /**
     * Returns the base url of the content API (pages, search), ending in "/"
     */
    public String getUrlPrefixApi(Context ctx) {
        return getUrlPrefix(ctx) + ctx.getString(R.string.ws_prefix, API_VERSION);
    }

    /**
     * Returns the base url of the iGoles and push registration services, ending in "/"
     */
    public String getIGolesUrlPrefix(Context ctx) {
        return ctx.getString(mIGolesUrlPrefixResId);
    }

    /**
     * Returns the url of the service giving the data of the logged user
     */
    public String getUrlLoginUserInfo(Context ctx) {
        return getUrlPrefix(ctx) + ctx.getString(R.string.ws_profile_path);
    }

    public String getZalsatorBootstrapUrl(Context ctx) {
        return ctx.getString(mZalsatorBootstrapUrlResId);
    }

    public String getZalsatorNetworkId(Context ctx) {
        return ctx.getString(mZalsatorNetworkIdResId);
    }

    public String getZalsatorSiteId(Context ctx) {
        return ctx.getString(mZalsatorSiteIdResId);
    }

    public static Environment from(final String code) {
        for (Environment environment : Environment.values()) {
            if (environment.getCode().equals(code)) {
                return environment;
            }
        }

        return null;
    }
}
