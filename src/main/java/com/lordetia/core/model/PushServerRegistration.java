/*
 * Gathers what a device sends when registering with a push server: the messaging token, device id,
 * app short name, version name and code, and a server URL fixed at construction. It only stores
 * values. Setters fill it in after construction, and callers read the values back through the
 * getters.
 */
package com.lordetia.core.model;

/**
 * Container for registration information used for Push Server.
 */
public class PushServerRegistration {

    private String fcmToken;
    private String mDeviceId;
    private String mAppShortName;
    private String mAppVersionName;
    private String mAppVersionCode;
    private String mPushServerUpdateUrl;
    private String mPushServerRegisterUrl;


    /**
     * This constructor is the only way to set the value getPushServerUrl returns, since that field
     * has no setter.
     */
    public PushServerRegistration(String pushServerUrl) {
        mPushServerRegisterUrl = pushServerUrl;
    }

    /**
     * Shares its field with setFcmRegId, so whatever was stored there, null included, comes back
     * unchanged.
     */
    public String getFcmRegId() {
        return fcmToken;
    }

    public void setFcmRegId(String regId) {
        fcmToken = regId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public String getAppShortName() {
        return mAppShortName;
    }

    public void setAppShortName(String appShortName) {
        mAppShortName = appShortName;
    }

    public String getAppVersionName() {
        return mAppVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        mAppVersionName = appVersionName;
    }

    public String getAppVersionCode() {
        return mAppVersionCode;
    }

    public void setAppVersionCode(String appVersionCode) {
        mAppVersionCode = appVersionCode;
    }

    public String getPushServerUrl() {
        return mPushServerRegisterUrl;
    }
}
