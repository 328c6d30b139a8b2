/*
 * Static helpers that read from a Context or Activity: current orientation, whether a service is
 * running, the device id and the app's version name and code. lockOrientationIfNecessary forces
 * portrait on devices that Settings does not report as tablets.
 */
package com.lordetia.core.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.provider.Settings.Secure;
import android.view.Surface;
import android.view.View;

import com.lordetia.core.model.Settings;

import timber.log.Timber;

public class ContextHelper {

    public static boolean isLandscape(Context ctx) {
        int currentOrientation = ctx.getResources().getConfiguration().orientation;
        return currentOrientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Combines the configuration orientation with the display rotation to choose an ActivityInfo
     * orientation constant.
     */
    public static int getScreenOrientation(Activity activity){
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int orientation = activity.getResources().getConfiguration().orientation;

        int temp;
        switch(orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                // Example: portrait at ROTATION_180 gives REVERSE_PORTRAIT, while portrait at
                // ROTATION_0 or ROTATION_270 gives PORTRAIT.
                temp = (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) ?
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT :
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                // Example: landscape at ROTATION_270 gives REVERSE_LANDSCAPE; at ROTATION_0 or
                // ROTATION_90 it gives LANDSCAPE.
                temp = (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) ?
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                break;
            default:
                // Any other configuration value, such as undefined, maps to UNSPECIFIED.
                temp = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                break;
        }

        return temp ;
    }

    public static boolean isServiceRunning(Context ctx, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no limit on the list; services are compared by fully qualified
        // class name, and the method stops at the first match.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whether it forced portrait: tablets are left free and give false.
     */
    public static boolean lockOrientationIfNecessary(Activity ctx) {
        if (Settings.getInstance().isTabletDevice()) {
            return false;
        }
        ctx.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return true;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context ctx) {
        return Secure.getString(ctx.getContentResolver(), Secure.ANDROID_ID);
    }

    /**
     * Get application version Name
     *
     * @return Application version Name
     */
    public static String getVersionName(Context ctx) {
        // Falls back to an empty string, not null, when the package lookup fails.
        String versionName = "";
        try {
            PackageInfo info = getCurrentPackageInfo(ctx);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, "Cannot get version name");
        }
        return versionName;
    }

    /**
     * Get application version code
     *
     * @return Application version code
     */
    public static String getVersionCode(Context ctx) {
        String versionCode = "";
        try {
            PackageInfo info = getCurrentPackageInfo(ctx);
            // The integer version code is turned into text, so a failed lookup gives "" rather
            // than "0".
            versionCode = String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, "Cannot get version code");
        }
        return versionCode;
    }

    /**
     * @return an identifier for a view created in code, that clashes with no other
     */
    public static int generateViewId() {
        return View.generateViewId();
    }

    private static PackageInfo getCurrentPackageInfo(Context ctx) throws PackageManager.NameNotFoundException {
        Context ctxApplication = ctx.getApplicationContext();
        // Looks up the package named by ctx through the application context's package manager,
        // with no extra flags.
        return ctxApplication.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
    }
}
