/*
 * Checks whether a package is installed and reads this app's version code. A failed lookup is
 * logged at error level and returns false or 0 instead of an exception.
 */
package com.lordetia.core.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import timber.log.Timber;

public class PackageManagerHelper {

    private static final String TAG = "PackageManagerHelper";

    public static boolean isAppInstalled(Context ctx, String packageName) {
        try {
            // Success of the lookup alone means the package is installed; the returned info is not
            // used.
            ctx.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        }
        catch (PackageManager.NameNotFoundException e) {
            // A package that simply isn't installed is also logged as an error here.
            Timber.e(e, "Error while getting package info");
            return false;
        }
    }

    /**
     * Gets the version code of the app
     * @param ctx
     * @return Application version code
     */
    public static int getAppVersionCode(Context ctx) {
        try {
            PackageManager packageManager = ctx.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, "Error while getting package info");
            // 0 stands for an unknown version code.
            return 0;
        }
    }
}
