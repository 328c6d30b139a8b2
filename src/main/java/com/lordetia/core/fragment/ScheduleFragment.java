/*
 * Shows a schedule page: server HTML in a WebView, followed by a list of extra schedule entries
 * that each open in WebBrowserActivity. After the activity is created, it configures the WebView
 * with itself as the load callback and then starts ScheduleService. A ScheduleLoadedEvent supplies
 * the HTML and the extra entries. onServicesWebViewLoaded ends loading by hiding the progress
 * view, stopping the pull-to-refresh spinner, and either revealing the content or showing an
 * error. Pull-to-refresh simply starts the service again.
 */
package com.lordetia.core.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.activity.WebBrowserActivity;
import com.lordetia.core.callback.OnServicesWebViewLoaded;
import com.lordetia.core.fragment.base.BaseFragment;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.helper.WebViewHelper;
import com.lordetia.core.model.AdditionalSchedule;
import com.lordetia.core.model.event.ScheduleLoadedEvent;
import com.lordetia.core.service.ScheduleService;
import com.lordetia.core.ui.view.GGProgressView;
import com.squareup.otto.Subscribe;

public class ScheduleFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, OnServicesWebViewLoaded {

    public static final String TAG = "ScheduleFragment";
    private static final String ARGUMENT_URL = "url";

    private GGProgressView mProgress;
    private WebView mWebView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayout mAdditionalContent;

    /**
     * Holds the HTML from the last successful event. It is package-private and is not cleared on
     * error.
     */
    String mData;
    private LinearLayout mContent;

    public static ScheduleFragment from(String url) {
        ScheduleFragment fragment = new ScheduleFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The WebView is configured before the service starts, so this fragment is registered as
        // the load callback before any HTML can arrive.
        initWebView();
        initService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_schedule, container, false);
        mProgress = (GGProgressView) v.findViewById(R.id.view_progress);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.ptr_layout);
        mWebView = (WebView) v.findViewById(R.id.wv_content);
        mContent = (LinearLayout) v.findViewById(R.id.schedule_cont);
        mAdditionalContent = (LinearLayout) v.findViewById(R.id.schedule_additional_cont);
        // INVISIBLE keeps the layout space while hiding the content until a successful load.
        mContent.setVisibility(View.INVISIBLE);
        mProgress.show();
        UiHelper.configureSwipeRefreshLayout(mSwipeRefreshLayout, this);
        return v;
    }

    private void initWebView() {
        WebViewHelper.configureScheduleWebview(getActivity(), mWebView, this);
        mProgress.show();;
    }

    private void refresh() {
        initService();
    }

    private void initService() {
        // Old extra entries are removed before each request, so a refresh never shows stale rows
        // next to new ones.
        mAdditionalContent.removeAllViews();
        FragmentActivity ctx = getActivity();
        ctx.startService(ScheduleService.from(ctx));
    }

    @Subscribe
    public void onScheduleEventReceived(ScheduleLoadedEvent event) {
        LogHelper.v(TAG, "onScheduleEventReceived");
        // Events can arrive after the fragment is detached. This guard avoids using getActivity()
        // and views that no longer belong to an activity.
        if (!isAdded()) {
            return;
        }
        // A null or error event goes through the same completion path as a WebView load, so the
        // spinners stop and the error view appears.
        if (event == null || event.isErrorEvent()) {
            onServicesWebViewLoaded(true);
            return;
        }
        mData = event.getResult().getHtml();
        // The content becomes visible only later, when the WebView reports through
        // onServicesWebViewLoaded.
        WebViewHelper.loadHTML(mWebView, mData);
        // The rows are cleared again here so that a second event does not duplicate them.
        mAdditionalContent.removeAllViews();
        for (AdditionalSchedule add : event.getResult().getAdditionals()) {
            addAdditionalChild(add);
        }
    }

    private void addAdditionalChild(AdditionalSchedule add) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params. It is then added explicitly below.
        View child = LayoutInflater.from(getActivity()).inflate(R.layout.include_schedule_item, mAdditionalContent, false);
        UiHelper.setTextOrHideIfEmpty((TextView) child.findViewById(R.id.tv_schedule), add.getName());
        child.setTag(add);
        child.setOnClickListener(this);
        mAdditionalContent.addView(child);
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onClick(View v) {
        // Only additional-schedule rows use this listener, so the tag is always the
        // AdditionalSchedule set in addAdditionalChild.
        AdditionalSchedule add = (AdditionalSchedule) v.getTag();
        getActivity().startActivity(WebBrowserActivity.from(getActivity(), add.getLink(), add.getName()));
    }

	@Override
	public void onServicesWebViewLoaded(boolean error) {
        mProgress.hide();
        // The refresh spinner is stopped on both success and error.
        mSwipeRefreshLayout.setRefreshing(false);
        if (error) {
            // On error the content stays invisible and only the error view shows.
            mProgress.showError(false);
            return;
        }
        mContent.setVisibility(View.VISIBLE);
	}

}
