/*
 * Shows the URL passed in the intent in a WebView, with a title bar, a close button,
 * pull-to-refresh and share menu items. onCreate builds the action bar, wires the swipe layout to
 * refresh, and configures the WebView through WebViewHelper with a callback. That callback stops
 * the spinner and shows either the page or an error. Both the first load and every pull-to-refresh
 * go through refresh, which clears the cache and reloads mUrl, so mUrl must be set before the
 * first call.
 */
package com.lordetia.core.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseShareActivity;
import com.lordetia.core.callback.OnServicesWebViewLoaded;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.helper.WebViewHelper;
import com.lordetia.core.model.TrackingError;

public class WebBrowserActivity extends BaseShareActivity implements View.OnClickListener {

    private static final String TAG = "WebBrowserActivity";

    private static final String SHARE_CONTENT_TYPE = "browser";

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private WebView mWebView;
    private String mUrl;

    /**
     * Delegates to refresh, so a swipe reloads the same URL as the first load.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refresh();
        }
    };

    public static Intent from(Context ctx, String url, String title) {
        Intent i = new Intent(ctx, WebBrowserActivity.class);
        i.putExtra(EXTRA_URL, url);
        i.putExtra(EXTRA_TITLE, title);
        return i;
    }

    @SuppressLint("javascript")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webbrowser);

        initializeActionBar();

        mSwipeRefreshLayout = (SwipeRefreshLayout) findView(R.id.ptr_layout);
        UiHelper.configureSwipeRefreshLayout(mSwipeRefreshLayout, mRefreshListener);

        mWebView = (WebView) findView(R.id.wv_content);
        // The spinner stops whether or not the load failed. On error the WebView becomes
        // INVISIBLE, which keeps its layout space, and the failure is shown and tracked.
        WebViewHelper.configureServicesWebview(mWebView, new OnServicesWebViewLoaded() {
            @Override
            public void onServicesWebViewLoaded(boolean error) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (error) {
                    mWebView.setVisibility(View.INVISIBLE);
                    displayErrorMessage(R.string.error_downloading_contents);
                    getBaseApplication().track(TrackingError.LOADING_WEBVIEW);
                } else {
                    mWebView.setVisibility(View.VISIBLE);
                }
            }
        });

        mUrl = getIntent().getStringExtra(EXTRA_URL);
        // The spinner is started by hand because this first load is not triggered by a swipe.
        mSwipeRefreshLayout.setRefreshing(true);
        refresh();
    }

    @Override
    protected void onPause() {
        if (mWebView != null) {
            // From API 11 the WebView is paused in place; on older versions the page is replaced
            // with about:blank.
            if (Build.VERSION.SDK_INT >= 11) {
                mWebView.onPause();
            } else {
                mWebView.loadUrl("about:blank");
            }
        }
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // Items of group 1 are the share options
        if (item.getGroupId() == 1) {
            // The title and URL come from the intent extras, not from the WebView, so pages opened
            // by navigating inside it are not what gets shared.
            shareContentFromItem(getIntent().getStringExtra(EXTRA_TITLE), getIntent().getStringExtra(EXTRA_URL), item, SHARE_CONTENT_TYPE);
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void onClick(View view) {
        // Only the close icon is handled here; initializeActionBar registers this activity as its
        // listener.
        if (view.getId() == R.id.iv_action_close) {
            finish();
        }
    }

    private void refresh() {
        // Passing true also clears cached files on disk, so every refresh fetches the page again.
        mWebView.clearCache(true);
        LogHelper.v(TAG, "Loading url: " + mUrl);
        mWebView.loadUrl(mUrl);
    }

    private void initializeActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // This requires an action bar with a custom view that contains both the close icon and the
        // title views; otherwise these lookups throw.
        View actionBarView = actionBar.getCustomView();

        ImageView mIvClose = (ImageView) actionBarView.findViewById(R.id.iv_action_close);
        mIvClose.setOnClickListener(this);

        TextView title = (TextView) actionBarView.findViewById(R.id.tv_webview_title);
        // Shortens the intent's title to fit on a single line.
        UiHelper.ellipsize(title, 1, getIntent().getStringExtra(EXTRA_TITLE));
    }

}
