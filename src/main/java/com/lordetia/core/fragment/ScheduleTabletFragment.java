/*
 * The tablet form of the schedule screen. It shows the same WebView HTML and extra entry rows as
 * the phone version, but has no pull-to-refresh. A TabletRefreshEvent reloads it instead. After
 * the activity is created, the WebView is configured with this fragment as its load callback, and
 * then ScheduleService is started. ScheduleLoadedEvent fills the page, and onServicesWebViewLoaded
 * hides the progress view and reveals the content or an error. onResume and onPause forward to
 * WebViewHelper so the WebView follows the fragment's lifecycle.
 */
package com.lordetia.core.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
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
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.helper.WebViewHelper;
import com.lordetia.core.model.AdditionalSchedule;
import com.lordetia.core.model.event.ScheduleLoadedEvent;
import com.lordetia.core.model.event.TabletRefreshEvent;
import com.lordetia.core.service.ScheduleService;
import com.lordetia.core.ui.view.GGProgressView;
import com.squareup.otto.Subscribe;

public class ScheduleTabletFragment extends BaseFragment implements View.OnClickListener, OnServicesWebViewLoaded {

    public static final String TAG = "ScheduleTabletFragment";
    private static final String ARGUMENT_URL = "url";

    private GGProgressView mProgress;
    private WebView mWebView;
    private LinearLayout mAdditionalContent;

    private LinearLayout mContent;

    public static ScheduleTabletFragment from(String url) {
        ScheduleTabletFragment fragment = new ScheduleTabletFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The callback is configured before the service starts, so the HTML load can report
        // completion to this fragment.
        initWebView();
        initService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_schedule_tablet, container, false);
        mProgress = (GGProgressView) v.findViewById(R.id.view_progress);
        mWebView = (WebView) v.findViewById(R.id.wv_content);
        mContent = (LinearLayout) v.findViewById(R.id.schedule_cont);
        mAdditionalContent = (LinearLayout) v.findViewById(R.id.schedule_additional_cont);
        // Content stays invisible, still holding its space, until onServicesWebViewLoaded reports
        // success.
        mContent.setVisibility(View.INVISIBLE);
        mProgress.show();
        return v;
    }

	@Override
	public void onResume() {
		super.onResume();
		// The WebView resumes after super.onResume and pauses before super.onPause.
		WebViewHelper.resume(mWebView);
	}
	
	@Override
	public void onPause() {
		WebViewHelper.pause(mWebView);
		super.onPause();
	}
    private void initWebView() {
        WebViewHelper.configureScheduleWebview(getActivity(), mWebView, this);
        mProgress.show();;
    }

    private void refresh() {
        initService();
    }

    private void initService() {
        // Previous rows are removed when a request starts, so a tablet refresh does not leave old
        // entries visible.
        mAdditionalContent.removeAllViews();
        getActivity().startService(ScheduleService.from(getActivity()));
    }

    @Subscribe
    public void onScheduleEventReceived(ScheduleLoadedEvent event) {
        // Skips events that arrive while the fragment is not attached, since getActivity() would
        // be null.
        if (!isAdded()) {
            return;
        }
        // Null and error events are handled like a failed WebView load: progress is hidden and the
        // error view is shown.
        if (event == null || event.isErrorEvent()) {
            onServicesWebViewLoaded(true);
            return;
        }

        WebViewHelper.loadHTML(mWebView, event.getResult().getHtml());
        // Rows are cleared again so that repeated events do not stack duplicate entries.
        mAdditionalContent.removeAllViews();
        for (AdditionalSchedule add : event.getResult().getAdditionals()) {
            addAdditionalChild(add);
        }
    }

    @Subscribe
    public void onRefreshEvent(TabletRefreshEvent event) {
       refresh();
    }

    private void addAdditionalChild(AdditionalSchedule add) {
        // Inflated against the container for layout params, then added by hand, since attachToRoot
        // is false.
        View child = LayoutInflater.from(getActivity()).inflate(R.layout.include_schedule_item, mAdditionalContent, false);
        UiHelper.setTextOrHideIfEmpty((TextView) child.findViewById(R.id.tv_schedule), add.getName());
        child.setTag(add);
        child.setOnClickListener(this);
        mAdditionalContent.addView(child);
    }

    @Override
    public void onClick(View v) {
        // Only additional rows register this listener, so the tag holds the AdditionalSchedule
        // attached in addAdditionalChild.
        AdditionalSchedule add = (AdditionalSchedule) v.getTag();
        getActivity().startActivity(WebBrowserActivity.from(getActivity(), add.getLink(), add.getName()));
    }

	@Override
	public void onServicesWebViewLoaded(boolean error) {
        mProgress.hide();
        if (error) {
            // On error the content remains invisible and only the error view appears.
            mProgress.showError(false);
            return;
        }
        mContent.setVisibility(View.VISIBLE);
	}

}
