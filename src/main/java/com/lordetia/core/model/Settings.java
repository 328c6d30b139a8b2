/*
 * Keeps app-wide preferences in one shared instance: feature flags, tablet and layout flags, ids
 * of special sections, push registration data, web view text size and the chosen theme. initialize
 * builds the instance once from the app's boolean and string resources plus the available screen
 * width, and every later call to initialize or to either getInstance returns that same object.
 * Some getters combine or default stored values instead of returning them raw, such as
 * isTabsEnabled, getWVTextSize and getCurrentTheme. The three access methods are synchronized on
 * the class, but the getters and setters are not.
 */
package com.lordetia.core.model;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.base.BaseModel;

import java.util.Locale;

/**
 * Singleton containing project app preferences
 */
@SuppressWarnings("unused")
public class Settings extends BaseModel {

    /**
     * The tracking enums pass this Spanish locale to String.format, so their labels are formatted
     * the same way whatever the device locale is.
     */
    public static final Locale DEFAULT_LOCALE;
    public static final String HOME_PATH = "apps/v3/page/home";

    /**
     * These two values are the lower bound and the default applied by getWVTextSize. Both are
     * mutable static fields, so changing either affects every later read.
     */
    public static int MIN_WEBVIEW_TEXTSIZE = 80;
    public static int DEFAULT_WEBVIEW_TEXTSIZE = 100;

    static {
        DEFAULT_LOCALE = new Locale("es");
    }

    /**
     * Set by whichever of initialize, getInstance or getInstance(Context) runs first while it is
     * null, and never reset after that.
     */
    private static Settings mInstance = null;

    private boolean mLandscape;
    private boolean mAdsEnabled;
    private boolean mTabsEnabled;
    private boolean mDebugEnabled;
    private boolean mCommentsEnabled;
    private boolean mErrorReportingEnabled;
    private boolean mTabletDevice;
    private boolean mAnalyticsEnabled;
    private boolean mBigTablet;
    private Environment mEnvironment;

    private String mTopListsId;
    private String mRadioMDId;
    private String mLoggedUserUid;
    private String mGcmRegistrationId;
    private String pushUDID;

    private int mGcmVersionCode;
    private int mWVTextSize;

    private boolean mAlertsEnabled;
    private int mAvailableScreenWidth;

    private boolean devEnvironmentSet = false;
    private boolean mIGolesWizardShown;
    private Theme mCurrentTheme;

    private Settings() {
        // nothing to be done here
    }

    /**
     * Gets the singleton instance
     *
     * @return the static App instance
     */
    @Deprecated
    public static synchronized Settings getInstance() {
        // Creates a blank instance with every flag false and every string null. If this runs
        // before initialize, initialize returns this blank instance and the resource values are
        // never loaded.
        if (mInstance == null) {
            mInstance = new Settings();
        }
        return mInstance;
    }

    public boolean isDevEnvironmentSet() {
        return devEnvironmentSet;
    }

    public void setDevEnvironmentSet(boolean devEnvironmentSet) {
        this.devEnvironmentSet = devEnvironmentSet;
    }

    @Deprecated
    public static synchronized Settings getInstance(Context ctx) {
        if (mInstance == null) {
            // Adopts the instance held by the application's globals instead of building one here.
            mInstance = BaseApplication.globals(ctx).getSettings();
        }
        return mInstance;
    }

    public static synchronized Settings initialize(Context ctx) {
        // Resources are read only on the first call, and every call after that returns the
        // existing instance untouched.
        if (mInstance != null) {
            return mInstance;
        }
        Resources resources = ctx.getResources();
        // The instance is built in a local variable and published only at the end, so the static
        // field never points to a half-configured instance.
        Settings settings = new Settings();
        // Configure the settings from the app resources
        settings.setDebugEnabled(resources.getBoolean(R.bool.debug_enabled));
        settings.setErrorReportingEnabled(resources.getBoolean(R.bool.error_reporting_enabled));
        settings.setTabsEnabled(resources.getBoolean(R.bool.tabs_enabled));
        settings.setTopListsId(resources.getString(R.string.top_list_section_id));
        settings.setRadioMDId(resources.getString(R.string.radiomd_section_id));
        settings.setAdsEnabled(resources.getBoolean(R.bool.ads_enabled));
        settings.setCommentsEnabled(resources.getBoolean(R.bool.comments_enabled));
        settings.setEnvironment(Environment.from(resources.getString(R.string.environment)));
        settings.setTabletDevice(resources.getBoolean(R.bool.tablet_device));
        settings.setAnalyticsEnabled(resources.getBoolean(R.bool.analytics_enabled));
        settings.setBigTablet(resources.getBoolean(R.bool.big_tablet));
        // The width is measured once here, and later changes require a call to
        // setAvailableScreenWidth.
        settings.setAvailableScreenWidth(UiHelper.getAvailableWidthInDps(ctx));
        // Save the instance and return
        mInstance = settings;
        return mInstance;
    }

    public boolean isAnalyticsEnabled() {
        return mAnalyticsEnabled;
    }

    public void setAnalyticsEnabled(boolean enabled) {
        this.mAnalyticsEnabled = enabled;
    }

    public String getHomePath() {
        return HOME_PATH;
    }

    /**
     * Always reads the production content prefix resource, whatever Environment is stored.
     */
    public String getWebVersionUrl(Context appContext) {
        return appContext.getString(R.string.ws_content_prefix_prod);
    }

    public boolean isTabsEnabled() {
        // Tabs are off on big tablets even when the tabs flag is set. With the flag, the tablet
        // device flag and the big tablet flag all true, this returns false. With big tablet false,
        // it returns true.
        return mTabsEnabled && !isTabletEnabled();
    }

    public void setTabsEnabled(boolean enabled) {
        mTabsEnabled = enabled;
    }

    public boolean isDebugEnabled() {
        return mDebugEnabled;
    }

    public void setDebugEnabled(boolean enabled) {
        mDebugEnabled = enabled;
    }

    public boolean isErrorReportingEnabled() {
        return false;
    }

    public void setErrorReportingEnabled(boolean enabled) {
        mErrorReportingEnabled = enabled;
    }

    public String getTopListsId() {
        return mTopListsId;
    }

    public String getRadioMDId() {
        return mRadioMDId;
    }

    public void setTopListsId(String id) {
        mTopListsId = id;
    }

    public void setRadioMDId(String id) {
        mRadioMDId = id;
    }

    public String getRadioUrl() {
        return "http://www.sportsradio.example/radiomd?facet=app";
    }

    public void setLandscape(boolean value) {
        mLandscape = value;
    }

    public boolean isLandscape() {
        return mLandscape;
    }

    public void setAdsEnabled(boolean enabled) {
        mAdsEnabled = enabled;
    }

    public boolean isAdsEnabled() {
        return mAdsEnabled;
    }

    public void setEnvironment(Environment environment) {
        mEnvironment = environment;
    }

    public Environment getEnvironment() {
        return mEnvironment;
    }

    public void setCommentsEnabled(boolean value) {
        mCommentsEnabled = value;
    }

    public boolean isCommentsEnabled() {
        return mCommentsEnabled;
    }

    public boolean isTabletDevice() {
        return mTabletDevice;
    }

    public boolean isTabletEnabled() {
        // If is a tablet and is a big tablet, then is enabled
        return isTabletDevice() && isBigTablet();
    }

    public String getLoggedUserUid() {
        return mLoggedUserUid;
    }

    public void setLoggedUserUid(String uid) {
        mLoggedUserUid = uid;
    }

    public void setWVTextSize(int wvTextSize) {
        mWVTextSize = wvTextSize;
    }

    /**
     * Only exactly zero means unset. For example, a stored 0 gives 100, a stored 50 gives 80 and a
     * stored 120 is returned unchanged. A negative value is also raised to 80.
     */
    public int getWVTextSize() {
        int textSize = mWVTextSize;
        if (textSize == 0) {
            // Default value if mWVTextSize was not set
            textSize = DEFAULT_WEBVIEW_TEXTSIZE;
        } else if (textSize < MIN_WEBVIEW_TEXTSIZE) {
            // Slider better be defined well, but just in case.
            textSize = MIN_WEBVIEW_TEXTSIZE;
        }
        return textSize;
    }

    public void setTabletDevice(boolean isRealTablet) {
        mTabletDevice = isRealTablet;
    }

    public void setBigTablet(boolean value) {
        mBigTablet = value;
    }

    public boolean isBigTablet() {
        return mBigTablet;
    }

    /**
     * Returns the push registration identifier assigned to this device
     */
    public String getGcmRegistrationId() {
        return mGcmRegistrationId;
    }

    /**
     * Stores into the same field that getGcmRegistrationId and hasGcmRegistration read.
     */
    public void setFcmRegistrationId(String registrationId) {
        mGcmRegistrationId = registrationId;
    }

    public boolean hasGcmRegistration() {
        // Both null and an empty string count as not registered.
        return !TextUtils.isEmpty(mGcmRegistrationId);
    }

    public int getGcmVersionCode() {
        return mGcmVersionCode;
    }

    /**
     * Writes the field that getGcmVersionCode returns.
     */
    public void setVersionCode(int versionCode) {
        mGcmVersionCode = versionCode;
    }

    public boolean isAlertsEnabled() {
        return mAlertsEnabled;
    }

    public void setAlertsEnabled(boolean value) {
        mAlertsEnabled = value;
    }

    public int getAvailableScreenWidth() {
        return mAvailableScreenWidth;
    }

    public void setAvailableScreenWidth(int width) {
        mAvailableScreenWidth = width;
    }

    public String getPushUDID() {
        return pushUDID;
    }

    public void setPushUDID(String pushUDID) {
        this.pushUDID = pushUDID;
    }
    public boolean iGolesWizardShown() {
        return mIGolesWizardShown;
    }

    public void setIGolesWizardShown(boolean mIGolesWizardShown) {
        this.mIGolesWizardShown = mIGolesWizardShown;
    }

    /**
     * Themes can't be chosen in this version: the preferences keep no theme (see SettingsRepository)
     */
    public boolean isThemesEnabled() {
        return false;
    }

    public Theme getDefaultTheme() {
        return Theme.LIGHT;
    }

    public Theme getCurrentTheme() {
        // Falls back to LIGHT while no theme has been set, and also after null is set.
        return mCurrentTheme != null ? mCurrentTheme : getDefaultTheme();
    }

    public void setCurrentTheme(Theme theme) {
        mCurrentTheme = theme;
    }

}
