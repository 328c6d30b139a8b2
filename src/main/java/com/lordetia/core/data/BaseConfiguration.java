/*
 * Holds the app's web-service configuration and its screen-size mode, and exposes both through the
 * Configurator methods. The constructor applies a config stored on the device or bundled with the
 * app straight away. It then fetches a fresh one over the network, writes it to a private file and
 * applies it again. setConfig opens a one-shot latch that most getters wait on before reading
 * mConfig; they fall back to fixed defaults after 40 seconds. Image URIs are rewritten by
 * restoring their real scheme and inserting a size qualifier taken from the config's format
 * buckets, while the device mode follows the screen width in dp and is pushed to registered
 * listeners.
 */
package com.lordetia.core.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.IntDef;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lordetia.core.BaseApplication;
import com.lordetia.core.R;
import com.lordetia.core.data.contents.Photo;
import com.lordetia.core.data.contents.PhotoContent;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.model.Environment;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.repository.ws.APIService;
import com.lordetia.core.settings.SettingsModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;

import timber.log.Timber;

public abstract class BaseConfiguration implements Configurator {

    public static final String CONFIG_FILE_NAME = "WSConfig";
    private Context mAppContext;
    private static final int MAX_XS_SCREEN_WIDTH = 540;
    private static final int MAX_MD_SCREEN_WIDTH = 1024;


    /**
     * Replaced wholesale by each setConfig call and null until the first non-empty config is
     * applied, which is why readers call await first.
     */
    protected WSConfig mConfig;
    /**
     * Compiled once from the placeholder of whichever config is present at first use, and not
     * rebuilt when a later config replaces mConfig.
     */
    private Pattern mPattern;

    /**
     * Starts at 0, which equals MODE_MD, so the first decideDeviceMode notifies listeners only
     * when the screen is narrow.
     */
    private @DeviceMode int mDeviceMode;
    private boolean mShowWhatsapp;
    private DeviceModeObservable mDeviceModeObservable;
    /**
     * Count of one: the first setConfig opens it for good, so later network updates never block
     * readers again.
     */
    private CountDownLatch mCountDownLatch;
    private static final String DEFAULT_QUALIFIER = "lowres";
    private Settings settings;

    /**
     * The mode is recomputed first, so listeners get onNewDeviceMode (only if the mode changed)
     * before the onOrientationChanged that is sent every time.
     */
    @Override
    public void onConfigurationChanged() {
        decideDeviceMode();
        mDeviceModeObservable.dispatchOrientationChanged();
    }

    @Override
    public boolean hasWhatsapp() {
        return mShowWhatsapp;
    }

    /**
     * Compares dp, not pixels, against 1024: an 800dp wide screen gives MODE_XS, a 1280dp one
     * MODE_MD, and exactly 1024 gives MD.
     */
    protected void decideDeviceMode() {
        int deviceMode = getScreenWidthDp() < MAX_MD_SCREEN_WIDTH ? MODE_XS : MODE_MD;

        setDeviceMode(deviceMode);
    }

    @Override
    public int getMaxMdScreenWidth() {
        // Converts the 1024dp limit to pixels and rounds to nearest: at density 1.5 that is 1536 +
        // 0.5, truncated to 1536.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MAX_MD_SCREEN_WIDTH, mAppContext.getResources().getDisplayMetrics()) + 0.5f);
    }

    @Override
    public int getMaxXsScreenWidth() {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MAX_XS_SCREEN_WIDTH, mAppContext.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * A forced mode lasts only until the next onConfigurationChanged, which recomputes it from the
     * width.
     */
    @Override
    @Deprecated
    public void forcedDeviceMode(int mode) {
        setDeviceMode(mode);
    }

    public BaseConfiguration(Context appCtx, APIService apiService, String uriQualifier, Resources resources, Settings settings) {
        this.settings = settings;
        mAppContext = appCtx;
        mDeviceModeObservable = new DeviceModeObservable();
        mCountDownLatch = new CountDownLatch(1);
        ObjectMapper mapper = BaseApplication.globals(mAppContext).getJsonMapper();
        WSConfig config = getLocalWSConfig(mapper, resources);
        // An empty config (no file, or a parse failure) is not applied, so the latch stays closed
        // until the network answer arrives.
        if (!config.isEmpty()) {
            setConfig(config);
        }
        // The network copy is written to disk in doOnNext before setConfig applies it; after 5
        // seconds without a reply, or on any error, the failure is only logged and any local
        // config already set stays in use.
        apiService.getConfiguration().timeout(5, TimeUnit.SECONDS).doOnNext(wsConfig1 -> storeWSConfigFileFromNet(wsConfig1, mapper)).subscribe(this::setConfig, throwable -> Timber.e(throwable, "Error getting config"));
        // Runs before any listener can register, so the initial mode is only stored.
        decideDeviceMode();
        performWhatsappInstalled();
    }

    private void storeWSConfigFileFromNet(WSConfig wsConfig, ObjectMapper mapper) {
        // Same name and directory that getLocalWSConfig reads, so this stored copy is preferred on
        // the next start.
        File file = new File(mAppContext.getFilesDir(), CONFIG_FILE_NAME);
        try {
            byte[] serialized = mapper.writeValueAsBytes(wsConfig);

            FileOutputStream fos = mAppContext.openFileOutput(file.getName(), Context.MODE_PRIVATE);
            fos.write(serialized);
            fos.close();
        } catch (IOException e) {
            Observable.error(e);
        }
    }

    private WSConfig getLocalWSConfig(ObjectMapper mapper, Resources resources) {
        File file = new File(mAppContext.getFilesDir(), CONFIG_FILE_NAME);
        // A cached file that exists wins; if it fails to parse, the method falls through to
        // EMPTY_CONFIG without trying the bundled resource.
        if(file.exists()) {
            try {
                return mapper.readValue(file, WSConfig.class);
            } catch (IOException e) {
                Timber.e("Error reading config file", e);
            }
        } else {
            try {
                // With no cached file, the bundled raw resource is picked by environment: DEV
                // reads config_biz, any other environment reads config_com.
                return mapper.readValue(resources.openRawResource(settings.getEnvironment().equals(Environment.DEV) ? R.raw.config_biz : R.raw.config_com), WSConfig.class);
            } catch (IOException e) {
                Timber.e("Error reading config raw file", e);
            }
        }

        return WSConfig.EMPTY_CONFIG;
    }

    /**
     * Checked once, at construction; getPackageInfo throws NameNotFoundException when the package
     * is absent, which sets the flag false, and hasWhatsapp returns this stored flag without
     * rechecking.
     */
    private void performWhatsappInstalled() {
        PackageManager packageManager = mAppContext.getPackageManager();
        try {
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            mShowWhatsapp = true;
        } catch (PackageManager.NameNotFoundException e) {
            mShowWhatsapp = false;
        }
    }

    @Override
    public String transformUriForPicasso(Photo photo, String tag, String defaultUri) {
        return WSConfig.transformUriForPicasso(photo, tag, defaultUri);
    }

    @Override
    public String getPhotoContentForKind(Photo photo, String kind) {
        PhotoContent content = WSConfig.getPhotoContentForKind(photo, kind);
        // Null when the photo has no content of that kind.
        return content != null ? content.getImageUrl() : null;
    }

    @Override
    public Uri transformUri(Uri original, int forWidth) {
        // A zero or negative width leaves the URI unchanged instead of picking a qualifier.
        if (forWidth <= 0) {
            Timber.e("Unexpected targetWidth in transformer, will return identity uri: %s", original);
            return original;
        }
        String transSch = original.getScheme();
        Set<String> orgParams = original.getQueryParameterNames();
        String newScheme = null;
        String qualifier;
        Map<String, String> newParams = new HashMap<>();

        // The original-scheme query parameter carries the real scheme and is dropped; every other
        // parameter is kept and re-added below in HashMap order, which need not match the original
        // order.
        for (String orgParam : orgParams) {
            String val = original.getQueryParameter(orgParam);
            if ("original-scheme".equals(orgParam)) {
                newScheme = val;
            } else {
                newParams.put(orgParam, val);
            }
        }

        if (newScheme == null) {
            Timber.w("The original uri had no original scheme, forcing http! (original: %s)", original);
            newScheme = "http";
        }
        // The URI's own scheme, not a content kind, selects the format bucket, so it must be read
        // before the scheme is replaced.
        qualifier = bestImageQualifier(transSch, forWidth);

        Uri.Builder builder = original.buildUpon();

        builder.scheme(newScheme).clearQuery();
        for (Map.Entry<String, String> newParam : newParams.entrySet()) {
            builder.appendQueryParameter(newParam.getKey(), newParam.getValue());
        }

        String finalPath = builder.build().toString();
        ensurePattern();
        Matcher matcher = mPattern.matcher(finalPath);
        String result = matcher.replaceFirst(Matcher.quoteReplacement(qualifier));
        return Uri.parse(result);
    }

    @Override
    public Uri transformUri(Uri original, String kind) {
        Set<String> orgParams = original.getQueryParameterNames();
        String newScheme = null;
        Map<String, String> newParams = new HashMap<>();

        for (String orgParam : orgParams) {
            String val = original.getQueryParameter(orgParam);
            if ("original-scheme".equals(orgParam)) {
                newScheme = val;
            } else {
                newParams.put(orgParam, val);
            }
        }

        if (newScheme == null) {
            Timber.w("The original uri had no original scheme, forcing http! (original: %s)", original);
            newScheme = "http";
        }

        // Blocks up to 40 seconds for the first config, since this overload reads mConfig directly
        // rather than through bestImageQualifier.
        await();
        WSBaseConfig.FormatHolder bucket = mConfig.getFormatsBucket(kind);
        List<WSBaseConfig.Format> formats = bucket != null ? bucket.getFormats() : null;
        // Takes the second-to-last format when the bucket has more than two, else the last: four
        // formats give index 2, two give index 1, one gives index 0; a missing or empty bucket
        // gives lowres.
        String qualifier = formats == null || formats.isEmpty() ? DEFAULT_QUALIFIER
                : formats.get(formats.size() > 2 ? formats.size() - 2  : formats.size() - 1).getQualifier();

        Uri.Builder builder = original.buildUpon();
        builder.scheme(newScheme).clearQuery();
        for (Map.Entry<String, String> newParam : newParams.entrySet()) {
            builder.appendQueryParameter(newParam.getKey(), newParam.getValue());
        }

        String finalPath = builder.build().toString();
        ensurePattern();
        Matcher matcher = mPattern.matcher(finalPath);
        String result = matcher.replaceFirst(Matcher.quoteReplacement(qualifier));
        return Uri.parse(result);
    }

    /**
     * Pattern.quote makes the placeholder match literally even if it contains regex symbols.
     */
    private void ensurePattern() {
        if (mPattern == null) {
            mPattern = Pattern.compile(Pattern.quote(mConfig.getImageUrlPlaceholder()));
        }
    }

    @Override
    public void registerObserver(ModeChangedListener changedListener) {
        mDeviceModeObservable.registerObserver(changedListener);
    }

    @Override
    public void unregisterObserver(ModeChangedListener changedListener) {
        mDeviceModeObservable.unregisterObserver(changedListener);
    }

    @Override
    public @DeviceMode int getDeviceMode() {
        return mDeviceMode;
    }

    /**
     * Listeners are notified only on a real change; setting the current mode again is silent.
     */
    private void setDeviceMode(@DeviceMode int newMode) {
        if (mDeviceMode != newMode) {
            mDeviceMode = newMode;
            mDeviceModeObservable.dispatchNewMode(newMode);
        }
    }

    /**
     * Synchronized so concurrent calls apply one config at a time; channel settings and categories
     * are prepared before the latch opens, so waiting readers find them ready.
     */
    private synchronized void setConfig(WSConfig config) {
        mConfig = config;
        SettingsModel.initializeSettingsForChannels(mAppContext, config.flattenedChannels());
        mConfig.performCategories();
        mCountDownLatch.countDown();
    }

    /**
     * Blocks the calling thread while waiting, and returns false after 40 seconds without any
     * config or on interrupt; callers then use their own fallback values.
     */
    protected boolean await() {
        try {
            return mCountDownLatch.await(40, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Timber.e(e, "Error awaiting configuration");
        }

        return false;
    }

    @Override
    public int getUriCategory(String viewUrl) {
        // Without a config in time, 4 is returned as the category.
        if(!await()) return 4;

        return mConfig.getUriCategory(viewUrl);
    }

    @Override
    public String appendFaccet(String url) {
        if(!await()) return url;

        return mConfig.appendFaccet(url);
    }

    @Override
    public List<WSBaseConfig.NotificationChannel> getChannelsFlat() {
        if(!await()) return Collections.emptyList();

        return mConfig.flattenedChannels();
    }

    @Override
    public int getScreenWidth() {
        Resources resources = mAppContext.getResources();
        android.content.res.Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int dps;
        // Reads the dp width from the resource configuration and converts it to pixels by
        // truncation, unlike the rounding in getMaxMdScreenWidth; devices below API level 13
        // throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            dps = config.screenWidthDp;
            if (dps == 0) return dps; // that's probably wrong, but if screenWidthDp == 0, so will the actual dps
        } else {
            throw new UnsupportedOperationException("TODO: find alternate, or change min sdk");
        }

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, dm);
    }

    @Override
    public int getScreenWidthDp() {
        android.content.res.Configuration config = mAppContext.getResources().getConfiguration();
        int dps;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            dps = config.screenWidthDp;
        } else {
            throw new UnsupportedOperationException("TODO: find alternate, or change min sdk");
        }

        return dps;
    }

    @Override
    public String bestImageQualifier(String kind, int targetWidth) {
        await();
        WSBaseConfig.FormatHolder bucket = mConfig.getFormatsBucket(kind);
        if (bucket == null) {
            return DEFAULT_QUALIFIER;
        }
        List<WSBaseConfig.Format> formats = bucket.getFormats();
        if (formats == null || formats.size() <= 0) {
            Timber.d("Returning default qualifier for %s: %d", kind, targetWidth);
            return DEFAULT_QUALIFIER;
        }

        WSBaseConfig.Format chosen = null;
        // The first format is taken, then replaced by each later format whose minWidth exceeds
        // targetWidth, so the result is the last such format in list order, or the first if none
        // exceeds. Example with minWidths 0, 400, 800: target 500 picks 800, target 900 keeps 0.
        for (WSBaseConfig.Format format : formats) {
            if (chosen == null || targetWidth < format.getMinWidth()) {
                chosen = format;
            }
        }
        Timber.d("Chosen qualifier for minWidth = %d and kind = %s is: %s", targetWidth, kind, chosen.getQualifier());
        return chosen.getQualifier();
    }

    @Override
    public Context getAppContext() {
        return mAppContext;
    }

    @Override
    public String getMinVersion() {
        // Answers at once without waiting, giving an empty string until a config has been applied.
        if (mConfig == null) {
            return "";
        } else {
            return mConfig.getMinVersion();
        }
    }

    @Override
    public String getJsonRegex() {
        if (!await()) {
            // Fallback regex used when no config arrives within the wait.
            return "^(https?://)?www\\.mundodeportivo\\.(com|biz)/apps/v3/page/([-a-f0-9]*|home|latest|lives)";
        }

        return mConfig.getJsonRegex();
    }

    @Override
    public String getHtmlWrapper() {
        return mConfig.getHtmlWrapper();
    }

    @Override
    public String getPushUrl() {
        if (!await()) {
            return "";
        }

        return mConfig.getPushUrl();
    }

    @Override
    public long getContentRefreshInterval() {
        if (!await()) {
            // Fallback of 15 * 60 = 900 when the config is not available in time.
            return 15 * 60L;
        }

        return mConfig.getContentRefreshInterval();
    }

    /**
     * Built on android.database.Observable, whose registerObserver rejects null and duplicate
     * listeners; both dispatch methods hold the observer list lock, so registration cannot change
     * the list mid-loop.
     */
    private static class DeviceModeObservable extends android.database.Observable<ModeChangedListener> {
        /* package */ void dispatchNewMode(@DeviceMode int newMode) {
            synchronized (mObservers) {
                for (ModeChangedListener listener : mObservers) {
                    listener.onNewDeviceMode(newMode);
                }
            }
        }

        public void dispatchOrientationChanged() {
            synchronized (mObservers) {
                for (ModeChangedListener listener : mObservers) {
                    listener.onOrientationChanged();
                }
            }
        }
    }
    /**
     * decideDeviceMode here only ever picks MD or XS; MODE_XS_WEB can be set only through
     * forcedDeviceMode.
     */
    @IntDef(value = {
            MODE_MD,
            MODE_XS,
            MODE_XS_WEB,
    })
    public @interface DeviceMode{}

    public static final int MODE_MD = 0;
    public static final int MODE_XS = 1;
    public static final int MODE_XS_WEB = 2;

    public interface ModeChangedListener {
        /**
         * A new mode has been chosen as the best mode to present content on this
         * device. This method should avoid doing things that could be done later
         * synchronously or just synchronously at present
         *
         * @param newMode The new mode chosen
         */
        void onNewDeviceMode(@DeviceMode int newMode);


        /**
         * Called when the application configuration changes
         */
        void onOrientationChanged();
    }
}
