/*
 * Shows a share dialog whose body is a bundled HTML page in a WebView, driven by the ShareRequest
 * stored in the fragment arguments. With several providers the page appears under a "share with"
 * title. With exactly one provider the title bar is removed, and a custom WebViewClient runs a
 * JavaScript call to ShareHelper.doRequest for that provider once the local page has loaded. In
 * that single-provider case, navigations started by the page are also handed to an external app
 * instead of loading in the WebView.
 */
package com.lordetia.core.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lordetia.core.R;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.ShareRequest;

import org.apache.commons.lang.StringEscapeUtils;

public class ShareDialog extends BaseDialog {

    private static final String TAG = "ShareDialog";

    private static final String ARGUMENT_SHARE_REQUEST = "shareRequest";

    private ShareRequest mRequest;

    private WebView mWebView;

    public static ShareDialog newInstance(ShareRequest shareRequest) {
        ShareDialog dialog = new ShareDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_SHARE_REQUEST, shareRequest);
        dialog.setArguments(args);
        return dialog;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The request must have been stored by newInstance. The single-provider branches below
        // call get(0), so they assume the provider list is not empty.
        mRequest = getArguments().getParcelable(ARGUMENT_SHARE_REQUEST);

        Dialog dlg = new Dialog(getActivity());
        
        dlg.setCanceledOnTouchOutside(true);

        // The title choice mirrors the client choice further down: a single provider means no
        // chooser, so no title is shown.
        if (mRequest.getProviders().size() == 1) {
            dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            dlg.setTitle(R.string.share_with);
        }

        dlg.setContentView(R.layout.dialog_share);

        mWebView = (WebView) dlg.findViewById(R.id.wv_share);

        WebSettings settings = mWebView.getSettings();
        // JavaScript must be on both for the bundled page and for the injected javascript: URL
        // that starts the request.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Only the single-provider case installs the custom client; otherwise the WebView keeps
        // its default handling.
        if (mRequest.getProviders().size() == 1) {
            mWebView.setWebViewClient(new ShareWebViewClient(generateDoRequestJsFunction()));
        }

        mWebView.loadUrl("file:///android_asset/sharePlugin.html");

        return dlg;
    }

    /**
     * Example: with providers [p], a title It's and a url u, escapeJavaScript turns the quote into
     * \', which gives javascript:ShareHelper.doRequest('p','It\'s','u');
     */
    private String generateDoRequestJsFunction() {
        String provider = mRequest.getProviders().get(0);

        return generateJsFunctionCall("ShareHelper.doRequest", provider,
                StringEscapeUtils.escapeJavaScript(mRequest.getTitle()),
                StringEscapeUtils.escapeJavaScript(mRequest.getUrl()));
    }

    private String generateJsFunctionCall(String funcName, String provider, String title, String url) {
        String jsFunction = "javascript:" + funcName + "('" + provider + "','" + title + "','" + url + "');";

        LogHelper.v(TAG, "Generated js function call: " + jsFunction);

        return jsFunction;
    }

    private class ShareWebViewClient extends WebViewClient {

        private String mOnLoadJsFunction;

        public ShareWebViewClient(String onLoadJsFunction) {
            mOnLoadJsFunction = onLoadJsFunction;
        }

        /**
         * Returning true stops the WebView from loading the URL itself. An ACTION_VIEW activity is
         * started for it from the view's context instead.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            view.getContext().startActivity(browserIntent);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (url.startsWith("file://")) {
                mWebView.loadUrl(mOnLoadJsFunction);
            }
        }
    }
}
