package com.lordetia.core.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lordetia.core.R;
import com.lordetia.core.Utils;
import com.lordetia.core.activity.IGolesCompetitionActivity;
import com.lordetia.core.dialog.ErrorMessageDialog;
import com.lordetia.core.model.Settings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import timber.log.Timber;

public class UiHelper {
    public static void configureSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setOnRefreshListener(listener);
        configureSwipeLayoutColorScheme(swipeRefreshLayout);
    }

    public static void configureSwipeLayoutColorScheme(SwipeRefreshLayout swipeRefreshLayout) {
        //Configuramos los colores que se usaran en el progress
        swipeRefreshLayout.setColorSchemeResources(R.color.ab_swipe_color1,
                R.color.ab_swipe_color2,
                R.color.ab_swipe_color3,
                R.color.ab_swipe_color4);
    }

    public static int pixelToDp(Context ctx, int px) {
        return (int) (px / (((float) ctx.getResources().getDisplayMetrics().densityDpi) / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static int dpToPixel(Context ctx, int px) {
        return (int) (px * (((float) ctx.getResources().getDisplayMetrics().densityDpi) / DisplayMetrics.DENSITY_DEFAULT));
    }

    @SuppressWarnings("deprecation")
    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (Build.VERSION.SDK_INT >= 16) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set software layer rendering on the given view.
     *
     * @param v view it's set to
     */
    public static void setLayerTypeSoftare(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        else { // Older versions: call setLayerType through reflection
            try {
                Method method = v.getClass().getMethod("setLayerType", Integer.TYPE, Paint.class);
                Object args[] = new Object[2];
                args[0] = View.LAYER_TYPE_SOFTWARE;
                args[1] = null;
                method.invoke(v, args);
            } catch (java.lang.NoSuchMethodException newerror) {
                //Ignore, the method is not available
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
                Timber.e(e, "Error setting software layer");
            }
        }
    }

    public static int getAvailableWidthInDps(Context ctx) {
        return pixelToDp(ctx, getAvailableWidth(ctx));
    }

    public static int getAvailableWidth(Context ctx) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static Drawable getResourcesDrawable(Context ctx, int drawableId) {
        Resources resources = ctx.getResources();
        if (Build.VERSION.SDK_INT >= 21)
            return resources.getDrawable(drawableId, null);
        else
            return resources.getDrawable(drawableId);
    }

    public static void openIGoles(Activity activity, FragmentManager fm) {
        if (isIGolesAvailable()) {
            Intent intent = IGolesCompetitionActivity.from(activity);
            activity.startActivity(intent);
        } else {
            String iGolesTitle = activity.getString(com.lordetia.core.R.string.settings_igoles_notifications);
            String errorMsg = Utils.getAvailabilityErrorString(activity, iGolesTitle);
            errorMsg = (errorMsg != null) ? errorMsg : iGolesTitle;
            ErrorMessageDialog.newInstance(errorMsg)
                    .show(fm, "");
        }
    }

    /**
     * Check if iGoles is available. In order to do so, we check if a push
     * ID has been retrieved.
     */
    public static boolean isIGolesAvailable() {
        return !TextUtils.isEmpty(Settings.getInstance().getPushUDID());
    }

    public static int getStatusBarHeight(Resources resources) {
        int result = 0;
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void setStatusBarTrasluncent(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
