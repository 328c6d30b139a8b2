/*
 * Reports the outcome of each WebView page load to a callback held only weakly, so the listener
 * can be collected while a load is pending. mError is cleared when a page starts, set on a load
 * error and checked when the page finishes. An error reports true at once, and a finish without an
 * error reports false.
 */
package com.lordetia.core.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lordetia.core.callback.OnServicesWebViewLoaded;
import com.lordetia.core.helper.LogHelper;

import java.lang.ref.WeakReference;

/**
 * WebViewClient para la carga de servicios.
 */
public class ServicesWebViewClient extends WebViewClient {

    private final static String TAG = "ServicesWebViewClient";
    private WeakReference<OnServicesWebViewLoaded> mCallback;
    private boolean mError;

    public ServicesWebViewClient(OnServicesWebViewLoaded callback) {
        this.mCallback = new WeakReference<OnServicesWebViewLoaded>(callback);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mError = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        LogHelper.v(TAG, "onPageFinished: " + url + " error: " + mError);
        //Nos aseguramos de no cargar recursos que no esten bien
        OnServicesWebViewLoaded callback = getCallback();

        if (callback != null && !mError) {
            callback.onServicesWebViewLoaded(false);
        }
        // This flag is also reset here, so an error from this load cannot suppress the report for
        // a later page.
        mError = false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        LogHelper.v(TAG, "onReceivedError: " + failingUrl);
        mError = true;
        OnServicesWebViewLoaded callback = getCallback();

        if (callback != null) {
            callback.onServicesWebViewLoaded(true);
        }
    }

    private OnServicesWebViewLoaded getCallback() {
        return mCallback.get();
    }
}
