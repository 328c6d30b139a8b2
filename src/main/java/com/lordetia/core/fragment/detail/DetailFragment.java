/*
 * Loads one content detail by URL and shows its HTML text, galleries, comment preview and banners,
 * with pull to refresh. onCreateView binds the shared views, lets the subclass bind its own
 * through initialize, and then starts a synchronizer service for the URL. The answer comes back as
 * a bus event, which the subclass handler filters with isRequestedEvent and passes to
 * onDetailReceived or onErrorReceived. onDetailReceived stores the detail in mDetail, starts the
 * comments download and loads ads, and the resulting comments event is matched against
 * mCommentsRequest before it fills the preview. The web view and banners are paused and resumed
 * both by the fragment lifecycle and by the visibility hint.
 */
package com.lordetia.core.fragment.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lordetia.core.R;
import com.lordetia.core.activity.CommentListActivity;
import com.lordetia.core.activity.DetailActivity;
import com.lordetia.core.fragment.base.BaseAdFragment;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.helper.WebViewHelper;
import com.lordetia.core.model.ContentDetail;
import com.lordetia.core.model.ContentType;
import com.lordetia.core.model.Environment;
import com.lordetia.core.model.Gallery;
import com.lordetia.core.model.ZalsaTorRequest;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.Theme;
import com.lordetia.core.model.TrackingError;
import com.lordetia.core.model.TrackingEvent;
import com.lordetia.core.model.TrackingVisualization;
import com.lordetia.core.model.business.CommentsBO;
import com.lordetia.core.model.event.CommentListSynchronizedEvent;
import com.lordetia.core.model.event.DetailSynchronizedEvent;
import com.lordetia.core.model.event.SetTextSizeEvent;
import com.lordetia.core.service.DetailSynchronizerService;
import com.lordetia.core.ui.view.GGCommentsPreview;
import com.lordetia.core.ui.view.GGImageGalleryView;
import com.squareup.otto.Subscribe;

import org.json.JSONObject;

import java.util.List;

public abstract class DetailFragment extends BaseAdFragment {

    /**
     * Used as the key both in the fragment arguments and in the saved state, so the URL survives
     * recreation.
     */
    public static String ARGUMENT_DETAIL_URL       = "detailUrl";

    private static final String TAG = "DetailFragment";

    /**
     * Null until the first detail arrives; getTitle and getContentType fall back while it is.
     */
    protected ContentDetail mDetail;

    private String mDetailUrl;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View mDetailContainer;
    private WebView mWebView;
    private LinearLayout mLlContents;

    private GGCommentsPreview    mCommentsPreview;
    /**
     * The request last sent for comments; a comments event is used only if its request equals this
     * one.
     */
    private ZalsaTorRequest    mCommentsRequest;

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener
            = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A user pull is tracked as a refresh, unlike the first load.
            refresh(false);
        }
    };

    /**
     * Inflated by onCreateView; it must contain every view id looked up there.
     */
    protected abstract int getLayoutId();

    /**
     * Called after the shared views are bound, before the URL is read and loading starts.
     */
    protected abstract void initialize(View layout);

    public abstract void onDetailSynchronizedEventReceived(DetailSynchronizedEvent event);

    public abstract void onCommentListSynchronizedEventReceived(CommentListSynchronizedEvent event);

    @Subscribe
    public abstract void onTextChangedEvent(SetTextSizeEvent event);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A page that becomes visible pushes the loaded detail's extra data to the host again and
        // resumes its web view and banners; a hidden page pauses them.
        if (isVisibleToUser) {
            DetailActivity activity = (DetailActivity) getActivity();
            if (mDetail != null) {
                activity.loadDetailExtraData(mDetail);
            }

            WebViewHelper.resume(mWebView);
            resumeBanners();
        }
        else {
            WebViewHelper.pause(mWebView);
            pauseBanners();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        Settings settings = Settings.getInstance();
        Theme theme = settings.getDefaultTheme();

        final View layout = inflater.inflate(getLayoutId(), container, false);
        // The ad containers are bound here, before refresh can lead to loadAdvertising.
        super.initializeAds(layout);

        mDetailContainer = layout.findViewById(R.id.detail_container);
        mLlContents = (LinearLayout)layout.findViewById(R.id.ll_contents);
        mCommentsPreview = (GGCommentsPreview)layout.findViewById(R.id.view_comments_preview);
        mWebView = (WebView)layout.findViewById(R.id.wv_content);
        mSwipeRefreshLayout = (SwipeRefreshLayout)layout.findViewById(R.id.ptr_layout);

        initializeProgress(layout, theme);
        // Before layout the heights are still 0, so this listener sets the progress height once
        // from the laid-out root and then removes itself.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                int height = layout.getHeight();
                setProgressHeight(height);

                UiHelper.removeGlobalLayoutListener(layout, this);
            }
        });

        // Layout has not run yet at this point, so this height is 0 until the listener above
        // replaces it.
        setProgressHeight(mSwipeRefreshLayout.getHeight());
        UiHelper.configureSwipeRefreshLayout(mSwipeRefreshLayout, mRefreshListener);
        WebViewHelper.configureDetailWebview(getActivity(), mWebView);
        WebViewHelper.disableScroll(mWebView);
        initialize(layout);

        initWebViewTextSize();

        // Saved state takes priority over arguments, so a recreated fragment reloads the same URL;
        // without saved state the arguments must carry the URL.
        if (savedInstanceState != null) {
            mDetailUrl = savedInstanceState.getString(ARGUMENT_DETAIL_URL);
        }
        else {
            mDetailUrl = getArguments().getString(ARGUMENT_DETAIL_URL);
        }

        // Contents stay hidden behind the progress view until onDetailReceived shows them.
        hideContents();
        showProgress();

        refresh(true);
        return layout;
    }

    private  void initWebViewTextSize(){
        WebViewHelper.setWebViewTextSize(mWebView,Settings.getInstance().getWVTextSize());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogHelper.v(TAG, "onSaveInstanceState. Saving detail url: " + mDetailUrl);
        super.onSaveInstanceState(outState);

        outState.putString(ARGUMENT_DETAIL_URL, mDetailUrl);
    }

    protected void appendContentView(View v) {
        if (mLlContents != null) {
            mLlContents.addView(v);
        }
    }

    protected void clearContentView() {
        if (mLlContents != null) {
            mLlContents.removeAllViews();
        }
    }

    protected void appendGalleryViews(ContentDetail detail) {
        Settings settings = Settings.getInstance();
        Theme theme = settings.getDefaultTheme();

        appendGalleryViews(detail, theme, true);
    }

    /**
     * Content views are cleared first so a refresh does not add the galleries twice; galleries are
     * skipped while there is no view, because the view width sizes them.
     */
    protected void appendGalleryViews(ContentDetail detail, Theme theme, boolean showTitle) {

        clearContentView();
        List<Gallery> galleries = detail.getGalleries();
        for (Gallery gallery : galleries) {

            if (getView() != null) {
                GGImageGalleryView galleryView
                        = new GGImageGalleryView(getActivity(), theme, showTitle, getView().getWidth());
                galleryView.setGallery(getChildFragmentManager(), gallery);
                appendContentView(galleryView);
            }
        }
    }

    protected void onDetailReceived(ContentDetail detail) {
        // Contents are shown and progress hidden even for a null detail, which is only logged.
        mSwipeRefreshLayout.setRefreshing(false);

        showContents();
        hideProgress();

        if (detail != null) {

            DetailActivity activity = (DetailActivity) getActivity();
            WebViewHelper.loadHTML(mWebView, detail.getText());
            // Stored before initializeComments, which reads mDetail.
            mDetail = detail;

            LogHelper.v(TAG, "Received detail. Comments enabled: " + mDetail.hasCommentsEnabled() + " comments state: " + mDetail.getCommentsState());

            initializeComments();

            activity.loadDetailExtraData(mDetail);
            super.loadAdvertising(detail);
        }
        else {
            LogHelper.e(TAG, "Error. Received detail is null");
        }
    }

    /**
     * Every registered detail fragment receives each synchronizer event, so only events whose
     * request URL equals this fragment's URL are taken.
     */
    protected boolean isRequestedEvent(DetailSynchronizedEvent event) {
        return event != null && mDetailUrl.equals(event.getRequestUrl());
    }

    protected void onErrorReceived(DetailSynchronizedEvent event) {

        // Track error and display message
        getBaseApplication().track(TrackingError.LOADING_DETAIL);
        mSwipeRefreshLayout.setRefreshing(false);
        // Shown inside the progress view on a first load, and by the host activity otherwise.
        displayErrorMessage(R.string.error_downloading_contents);
    }

    /**
     * Does nothing while detached; the result arrives later as a DetailSynchronizedEvent.
     */
    private void refresh(boolean firstLoad) {

        if (isAdded()) {
            Context ctx = getActivity();

            if (!firstLoad) {
                getBaseApplication().track(TrackingEvent.DETAIL_REFRESH);
            }

            Intent i = DetailSynchronizerService.from(ctx, mDetailUrl);
            ctx.startService(i);
        }
    }

    private void initializeComments() {
        Settings settings = Settings.getInstance();
        Context ctx = getActivity();


        // Hidden first so an earlier preview does not stay on screen; it reappears only when a
        // matching comments event arrives.
        mCommentsPreview.hide();
        LogHelper.v(TAG, "Initializing comments");

        // 1. Check if comments are enabled
        if (ctx != null && settings.isCommentsEnabled() && mDetail.hasCommentsEnabled()) {

            Environment env = settings.getEnvironment();
            // Kept in mCommentsRequest so the comments event can be matched to it later.
            mCommentsRequest = new ZalsaTorRequest(true);
            mCommentsRequest.setNetworkId(env.getZalsatorNetworkId(ctx));
            mCommentsRequest.setSiteId(env.getZalsatorSiteId(ctx));

            // Development environment always uses the same article id
            mCommentsRequest.setArticleId(mDetail.getId());
            if (env == Environment.DEV) {
                mCommentsRequest.setArticleId(getString(R.string.comments_dev_article_id));
            }

            CommentsBO bo = getBaseApplication().newCommentsBO();
            bo.downloadComments(ctx,mCommentsRequest);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        WebViewHelper.resume(mWebView);
        resumeBanners();
    }

    @Override
    public void onPause() {
        WebViewHelper.pause(mWebView);
        pauseBanners();

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Banners are destroyed together with the fragment, not with its view.
        destroyBanners();
        super.onDestroy();
    }

    /**
     * Returns an empty string while detached; with no detail or an empty section it falls back to
     * the app name.
     */
    public String getTitle() {

        String title = "";

        if (isAdded()) {
            Context ctx = getActivity();

            if (mDetail == null || TextUtils.isEmpty(mDetail.getSection())) {
                title = ctx.getString(R.string.app_name);
            } else {
                title = mDetail.getSection();
            }

            LogHelper.v(TAG, "Getting title for detail fragment: " + title);
        }

        return title;
    }

    public ContentType getContentType() {
        return mDetail != null? mDetail.getContentType() : null;
    }

    protected void commentListSynchronizedEventReceived(final CommentListSynchronizedEvent event) {
        if (isAdded() && event != null) {

            // Matched by equals against the request this fragment sent.
            if (event.getRequest().equals(mCommentsRequest)) {

                if (event.isErrorEvent()) {

                    LogHelper.e(TAG, "//TODO qué mostrar al usuario si ha habido un error recibiendo los comentarios??");
                    // On error the preview receives null data but is still shown below.
                    mCommentsPreview.setCommentsData(null);
                }
                else {

                    final Context ctx = getActivity();
                    JSONObject data = event.getData();
                    mCommentsPreview.setCommentsData(data);
                    mCommentsPreview.setOnShowMoreClickListener(new View.OnClickListener()  {
                        @Override
                        public void onClick(View view) {

                            ZalsaTorRequest request = event.getRequest();

                            LogHelper.v(TAG, "Starting comment list activity. isFirstPage: " + request.isFirstPage());

                            // When first page is marked, means last page is the first page to be downloaded
                            if (request.isFirstPage()) {
                                // Example: with 5 total pages the current page becomes 5, so the
                                // list opens on page 5.
                                request.setCurrentPage(request.getTotalPages());
                            }

                            // Tracked only when a detail has been loaded.
                            if (mDetail != null) {
                                getBaseApplication().track(TrackingVisualization.COMMENTS, mDetail.getTitle(), mDetail.getSection());
                            }
                            getActivity().startActivity(CommentListActivity.from(ctx, event));
                        }
                    });
                }
                // Shown for every matching event, whether it carries data or an error.
                mCommentsPreview.show();
            }
        }
    }

    private void hideContents() {
        if (mDetailContainer != null) {
            mDetailContainer.setVisibility(View.GONE);
        }
    }

    private void showContents() {
        if (mDetailContainer != null) {
            mDetailContainer.setVisibility(View.VISIBLE);
        }
    }
}
