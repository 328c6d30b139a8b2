package com.lordetia.core.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lordetia.core.activity.WebBrowserActivity;
import com.lordetia.core.callback.OnServicesWebViewLoaded;
import com.lordetia.core.model.Settings;
import com.lordetia.core.webview.ServicesWebViewClient;

/**
 * Handy class to avoid error prone code over and over again on the APP
 *
 */
public class WebViewHelper {

    private static final String TAG = "WebViewHelper";

    private static final String HTML_ENCODING = "UTF-8";
    /**
     * Content type passed to loadHTML, e.g. "text/html; charset=UTF-8".
     */
    private static final String HTML_CONTENT_TYPE = "text/html; charset=" + HTML_ENCODING;

    /**
     * Common html loading on the APP through the webview
     *
     * @param wv Webview that needs to load the content
     * @param text Content to load
     */
    public static void loadHTML(WebView wv, String text) {
        if (wv != null) {
            LogHelper.v(TAG, "Loading html into webview: " + text);
            // The base URL and history URL are null. The encoding is given explicitly so non-ASCII
            // text is decoded as UTF-8.
            wv.loadDataWithBaseURL(null, text, HTML_CONTENT_TYPE, HTML_ENCODING, null);
            wv.invalidate();
        }
    }

    /**
     * Load a video html content on the webview (using the embed player)
     *
     * @param wv Webview that needs to load the content
     * @param text Content to load
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    public static void loadHTMLVideo(WebView wv, String text) {
        if (wv != null) {
            LogHelper.v(TAG, "Loading html into webview: " + text);
            // enable javascript
            WebSettings settings = wv.getSettings();
            // The embedded player needs JavaScript to run.
            settings.setJavaScriptEnabled(true);

            // enable plugins
            settings.setPluginState(WebSettings.PluginState.ON);

            // set the webview to scale the video to fit into screen
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);

            // These setters exist from API 16 on. They keep scripts in file URLs from reading
            // other file or web content, now that JavaScript is on.
            if (Build.VERSION.SDK_INT >= 16) {
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setAllowFileAccessFromFileURLs(false);
            }

            wv.setWebChromeClient(new WebChromeClient());
            wv.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description,
                                            String failingUrl) {
                    LogHelper.w(TAG, "Error while loading video in webview. " +
                            "Code: " + errorCode + " Description: " + description);
                    // After a load error the page is replaced with a blank one.
                    view.loadUrl("about:blank");
                }
            });

            // Here the mime type has no charset, and the encoding is passed as a separate
            // argument.
            wv.loadDataWithBaseURL(null, text, "text/html", HTML_ENCODING, null);
        }
    }

    /**
     * Configure the webview for the list of services (inside the service dialog)
     *
     * @param wv Webview that needs to load the content
     * @param callback 'OnServicesWebViewLoaded' method must be implemented
     *                 to receive the event of the correct loading of the webview
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void configureServicesWebview(WebView wv, OnServicesWebViewLoaded callback) {
        wv.setWebViewClient(new ServicesWebViewClient(callback));
        wv.setWebChromeClient(new WebChromeClient());
        wv.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Configure the webview for the details of a given article
     *
     * @param ctx Context used to create the web browser activity to open any link
     * @param wv Webview that needs to load the content
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void configureDetailWebview(final Context ctx, WebView wv) {
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link followed in the detail view opens WebBrowserActivity. Returning true
                // stops this WebView from loading the URL itself.
                ctx.startActivity(WebBrowserActivity.from(ctx, url, ""));
                return true;
            }
        });
        wv.setWebChromeClient(new WebChromeClient());

        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName(HTML_ENCODING);
    }

    /**
     * Configure the webview for the display of the schedules
     *
     * @param ctx Context used to create the web browser activity to open any link
     * @param callback 'OnServicesWebViewLoaded' method must be implemented
     *                 to receive the event of the correct loading of the webview
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void configureScheduleWebview(final Context ctx, WebView wv,
                                                final OnServicesWebViewLoaded callback) {
        // Turn off by default the scroll bar
        wv.setVerticalScrollBarEnabled(false);
        wv.setHorizontalScrollBarEnabled(false);
        wv.setScrollContainer(false);
        // Move events are consumed, so the content cannot be dragged. Taps still reach the
        // WebView, because other actions return false.
        wv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_MOVE);
            }
        });

        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                ctx.startActivity(WebBrowserActivity.from(ctx, url, ""));
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The boolean flags an error: false when the page finishes and true when
                // onReceivedError fires.
                callback.onServicesWebViewLoaded(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                callback.onServicesWebViewLoaded(true);
            }
        });
        wv.setWebChromeClient(new WebChromeClient());
        wv.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Disable the scroll of the webview
     *
     * @param wv Webview that needs to disable the scroll
     */
    public static void disableScroll(WebView wv) {
        // Only the vertical scroll bar is turned off here. Touch handling is left unchanged.
        wv.setVerticalScrollBarEnabled(false);
    }

    /**
     * Set the text size in the webview
     *
     * @param webView Webview that needs to set the text size
     * @param textZoom Zoom of the expected text
     */
    public static void setWebViewTextSize(WebView webView, int textZoom) {
        WebSettings webSettings = webView.getSettings();

        // setTextZoom exists from API 14 on. Older devices only have the coarse TextSize levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            webSettings.setTextZoom(getTextZoomForDevice(textZoom));
        } else {
            webSettings.setTextSize(getTextSizeForZoom(textZoom));
        }
    }

    /**
     * Pause the webview
     *
     * @param webview Webview that needs to be paused
     */
    public static void pause(WebView webview) {
        if (webview != null) {
            // WebView.onPause is available from API 11 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                webview.onPause();
            } else {
                // onPause is not available, reload instead
                webview.reload();
            }
        }
    }


    /**
     * Resume the webview
     *
     * @param webview Webview that needs to be resumed
     */
    public static void resume(WebView webview) {
        // Below API 11 nothing is resumed, since pause used reload there.
        if (webview != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webview.onResume();
        }
    }

    /**
     * Get the text zoom size for the device
     *
     * @param textZoom Expected zoom
     * @return Zoom in percent for the device. 0.2 increase for tablet
     */
    private static int getTextZoomForDevice(int textZoom) {
        // Tablets get 20% more, truncated to int, e.g. 100 -> 120 and 110 -> 132.
        return Settings.getInstance().isTabletEnabled() ? (int) (textZoom * 1.2f) : textZoom;
    }

    /**
     * Pre Ice Cream Sandwich method to convert the zoom value
     *
     * @param textZoom User textZoom value
     * @return Closest enum for the given textZoom
     */
    private static WebSettings.TextSize getTextSizeForZoom(int textZoom) {
        // 180 and above gives LARGEST, 130 to 179 gives LARGER, and anything lower gives NORMAL
        // (e.g. 150 -> LARGER). No smaller size is ever returned.
        return textZoom >= 180 ? WebSettings.TextSize.LARGEST : textZoom >= 130 ?
                WebSettings.TextSize.LARGER : WebSettings.TextSize.NORMAL;
    }
}
