// Stand-in for Google Mobile Ads' AdSize (play-services-ads 8.4.0: the only version with the doubleclick
// API, which clashes with the current Play services packages). A banner size in dp; the full-width and
// fluid sizes take the screen's width, and a smart banner's height follows the screen's height.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {

    private static final int FULL_WIDTH = -1;
    private static final int AUTO_HEIGHT = -2;
    private static final int FLUID_WIDTH = -3;
    private static final int FLUID_HEIGHT = -4;

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT);
    public static final AdSize FLUID = new AdSize(FLUID_WIDTH, FLUID_HEIGHT);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidthInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (width == FULL_WIDTH || width == FLUID_WIDTH) {
            return metrics.widthPixels;
        }
        return Math.round(width * metrics.density);
    }

    public int getHeightInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (height == AUTO_HEIGHT) {
            float screenHeightDp = metrics.heightPixels / metrics.density;
            int bannerDp = screenHeightDp <= 400 ? 32 : screenHeightDp <= 720 ? 50 : 90;
            return Math.round(bannerDp * metrics.density);
        }
        if (height == FLUID_HEIGHT) {
            // a fluid ad is as high as its content, and there is none
            return 0;
        }
        return Math.round(height * metrics.density);
    }
}
