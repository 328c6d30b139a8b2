package com.lordetia.core.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lordetia.core.R;
import com.lordetia.core.Utils;
import com.lordetia.core.activity.IGolesCompetitionActivity;
import com.lordetia.core.dialog.ErrorMessageDialog;
import com.lordetia.core.model.Author;
import com.lordetia.core.model.ContentType;
import com.lordetia.core.model.Settings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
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

    /**
     * Divides by the density scale, densityDpi / 160: 300 px at 480 dpi gives 100 dp. The cast
     * truncates.
     */
    public static int pixelToDp(Context ctx, int px) {
        return (int) (px / (((float) ctx.getResources().getDisplayMetrics().densityDpi) / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Multiplies by densityDpi / 160: 100 at 480 dpi gives 300. The cast truncates: 3 at 240 dpi
     * gives 4, not 4.5.
     */
    public static int dpToPixel(Context ctx, int px) {
        return (int) (px * (((float) ctx.getResources().getDisplayMetrics().densityDpi) / DisplayMetrics.DENSITY_DEFAULT));
    }

    @SuppressWarnings("deprecation")
    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // The listener must be the same instance that was added, or nothing is removed.
        if (Build.VERSION.SDK_INT >= 16) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        } else {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        }
    }

    /**
     * Null views are ignored.
     */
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
        // Below JELLY_BEAN the call goes through reflection. Where the method does not exist,
        // nothing is set and nothing is logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        else { // Older versions: call setLayerType through reflection
            try {
                // Integer.TYPE matches the primitive int parameter; Integer.class would not find
                // the method.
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

    /**
     * Full display width in pixels, which changes with rotation, not the width of any view.
     */
    public static int getAvailableWidth(Context ctx) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static Drawable getResourcesDrawable(Context ctx, int drawableId) {
        Resources resources = ctx.getResources();
        // From API 21 the drawable is loaded with no theme.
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
            // Falls back to the plain title when there is no availability message.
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
        // A null or empty push ID means iGoles is unavailable.
        return !TextUtils.isEmpty(Settings.getInstance().getPushUDID());
    }

    public static int getStatusBarHeight(Resources resources) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimen, and the height is then 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void setStatusBarTrasluncent(Window window) {
        // Lets content draw under the status bar while keeping the layout stable; below JELLY_BEAN
        // nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public static void setTextOrHideIfEmpty(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the text, cut with an ellipsis after the given number of lines
     */
    public static void ellipsize(TextView textView, int maxLines, String text) {
        textView.setMaxLines(maxLines);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(text);
    }

    /**
     * Shows the indicator of the content type (gallery, video), or hides the view for types without one
     */
    public static void setContentIndicator(ImageView indicator, ContentType contentType) {
        if (contentType != null && contentType.hasIndicator()) {
            indicator.setImageResource(contentType.getIndicatorDrawableId());
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * @return the height of a 4:3 area of the given width
     */
    public static int getThreeQuarterHeight(int width) {
        // Multiplies before dividing so integer division loses less: 1080 gives 810, 1001 gives
        // 750.
        return width * 3 / 4;
    }

    /**
     * Once the layout is laid out, gives the view the height of 4:3 of its width
     */
    public static void setViewItemHeight43(final View layout, final View view) {
        // The listener stays registered through layout passes where the view's width is still 0,
        // and acts on the first pass with a real width.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = view.getWidth();
                if (width > 0) {
                    // Removed before changing the params, since setLayoutParams triggers another
                    // layout pass that would call this listener again.
                    removeGlobalLayoutListener(layout, this);
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    // The view must already have layout params.
                    params.height = getThreeQuarterHeight(width);
                    view.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Gives the list item the height of 4:3 of the list's width
     */
    public static void setListViewItemHeight43(View layout, int width) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.height = getThreeQuarterHeight(width);
        layout.setLayoutParams(params);
    }

    /**
     * Fits a height computed from the screen width to the screen: in landscape the width is the long side,
     * so the height is brought to 4:3 of it
     */
    public static int fixHeight(int height) {
        // In landscape 1280 becomes 960.
        return Settings.getInstance().isLandscape() ? getThreeQuarterHeight(height) : height;
    }

    public static void initHeightByPercentage(int desiredHeight, float percentage, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The cast truncates: 500 at 0.33 gives 165.
        params.height = (int) (desiredHeight * percentage);
        view.setLayoutParams(params);
    }

    /**
     * Sizes an item of a tablet row: the given part of the row's width, with a 4:3 photo
     */
    public static void initTabletContentRowItemSize(int rowWidth, float percentage, View container, ImageView photo) {
        // For example 1200 at 0.25 gives a 300 px item with a 225 px photo.
        int itemWidth = (int) (rowWidth * percentage);

        ViewGroup.LayoutParams containerParams = container.getLayoutParams();
        containerParams.width = itemWidth;
        container.setLayoutParams(containerParams);

        ViewGroup.LayoutParams photoParams = photo.getLayoutParams();
        photoParams.height = getThreeQuarterHeight(itemWidth);
        photo.setLayoutParams(photoParams);
    }

    /**
     * Sets the title and epigraph of an item of the 3 news breaking row: the first item is the big one
     */
    public static void setTextOnBreaking3(TextView title, TextView epigraph, String titleText, String epigraphText, int index) {
        // The first item (index 0) gets 3 title lines, the rest 2.
        ellipsize(title, index == 0 ? 3 : 2, titleText);
        setTextOrHideIfEmpty(epigraph, epigraphText);
    }

    /**
     * Sets the title and epigraph of an item of the 4 news breaking row, all of the same size
     */
    public static void setTextOnBreaking4(TextView title, TextView epigraph, String titleText, String epigraphText, int index) {
        ellipsize(title, 2, titleText);
        setTextOrHideIfEmpty(epigraph, epigraphText);
    }

    /**
     * Sets a headline over a photo: the text in the given colour, on a band of the background colour
     */
    public static void titularize(Context ctx, TextView textView, String text, int textColorResId, int backgroundColorResId) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            return;
        }
        Resources res = ctx.getResources();
        SpannableString headline = new SpannableString(text);
        // The background span covers the whole text.
        headline.setSpan(new BackgroundColorSpan(res.getColor(backgroundColorResId)), 0, headline.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setTextColor(res.getColor(textColorResId));
        textView.setText(headline);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the title in bold followed by the summary, in one text
     */
    public static void setSpanTitleSummary(Context ctx, TextView textView, String title, String summary) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(title)) {
            text.append(title);
            // With EXCLUSIVE_EXCLUSIVE the bold span does not grow over text appended after it, so
            // only the title is bold.
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(summary)) {
            // The space is added only when a title came first. When both are empty the view gets
            // empty text and is not hidden.
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(summary);
        }
        textView.setText(text);
    }

    /**
     * Sets the author's name and role
     */
    public static void setStoryAuthorDetail(TextView textView, Author author) {
        String signature = author.getSignature();
        String role = author.getRole();
        // Author must not be null. When both signature and role are empty the signature is set as
        // it is.
        if (TextUtils.isEmpty(role)) {
            textView.setText(signature);
        } else if (TextUtils.isEmpty(signature)) {
            textView.setText(role);
        } else {
            textView.setText(signature + ", " + role);
        }
    }

    /**
     * Sets a photo's caption followed by its credits, or hides the view when it has neither
     */
    public static void setPhotoTitle(TextView textView, String caption, String credits) {
        if (TextUtils.isEmpty(credits)) {
            setTextOrHideIfEmpty(textView, caption);
        } else if (TextUtils.isEmpty(caption)) {
            setTextOrHideIfEmpty(textView, credits);
        } else {
            setTextOrHideIfEmpty(textView, caption + " " + credits);
        }
    }

    /**
     * Sets a gallery's title, in the titles' font
     */
    public static void setPhotoGalleryTitle(Context ctx, TextView textView, String title) {
        textView.setText(title);
        CalligraphyUtils.applyFontToTextView(ctx, textView, ctx.getString(R.string.title_font));
    }

    /**
     * Sets the position of the page shown out of the total, as "3/12"
     */
    public static void setIndicatorText(TextView textView, int position, int total) {
        // Position is zero-based: 2 of 12 shows "3/12".
        textView.setText((position + 1) + "/" + total);
    }

    public static void hideKeyboard(Context ctx, View view) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
