package com.lordetia.core.helper;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Se encarga de comprobar si tenemos Google Play Services
 *
 */
public class GooglePlayServicesHelper {

    /**
     * Dialogo de comprobacion de error google play services
     */
    private static Dialog mErrorDialog;

    /**
     * Comprueba si los servicios de google play estan disponibles.
     * Muestra un dialogo si hay un error recuperable por el usuario.
     *
     * @return true si disponibles, false en otro caso
     */
    public static boolean checkGooglePlayAvailability(Activity ctx) {
        boolean retValue = true;

        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(ctx);

        // Any result other than success (0) returns false. A dialog is shown only when the error
        // is user-recoverable.
        if (resultCode != 0) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                // The single static dialog prevents repeated checks from stacking several dialogs.
                // It is created for the Activity passed in, with request code 1.
                if (mErrorDialog == null || !mErrorDialog.isShowing()) {
                    mErrorDialog = GooglePlayServicesUtil.getErrorDialog(resultCode, ctx, 1);
                    mErrorDialog.show();
                }
            }

            retValue = false;
        }

        return retValue;
    }

    /**
     * Call this from the Activity's onPause() so the dialog is dismissed and its reference to the
     * Activity is released.
     */
    public static void onPause() {
        if (mErrorDialog != null) {
            if (mErrorDialog.isShowing()) mErrorDialog.dismiss();
            mErrorDialog = null;
        }
    }
}
