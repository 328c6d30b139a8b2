/*
 * Shows one section's content as a scrolling list with pull-to-refresh and a "next page" footer,
 * fetching data by starting SectionDetailSynchronizerService and taking the results from
 * SectionSynchronizedEvent on the event bus. The first page replaces the adapter's blocks and
 * mSection, and each later page is appended to both. mPage is shared by refresh, the footer click
 * and the error handler, so it always names the last page requested. A full-height progress view
 * is added as a list header while loading or after a failed first load, and it is removed once
 * data arrives. On recreation the saved section is shown again without a new request.
 */
package com.lordetia.core.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.activity.base.BaseNavigationDrawerActivity;
import com.lordetia.core.adapter.ContentListAdapter;
import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.fragment.base.BaseAdFragment;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.helper.EventBusHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Block;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Section;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.Theme;
import com.lordetia.core.model.TrackingError;
import com.lordetia.core.model.TrackingEvent;
import com.lordetia.core.model.event.LoadContentListAdvertisingEvent;
import com.lordetia.core.model.event.OpenDetailEvent;
import com.lordetia.core.model.event.SectionSynchronizedEvent;
import com.lordetia.core.service.SectionDetailSynchronizerService;
import com.lordetia.core.ui.view.GGPagerFooterView;
import com.lordetia.core.ui.view.GGProgressView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ContentListFragment extends BaseAdFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    private static final String TAG = "ContentListFragment";

    private static final String STATE_SECTION = "section";
    private static final String STATE_HAS_PAGINATION = "has_pagination";
    private static final String STATE_PAGE_COUNT = "page_count";

    private static final String ARGUMENT_THEMES_ENABLED = "themesEnabled";
    private static final String ARGUMENT_SECTION_URL_SUFFIX = "sectionUrlSuffix";

    private ListView mLvContents;

    private GGProgressView mProgressView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private GGPagerFooterView mFooterPageView;

    private ContentListAdapter mAdapter;

    private boolean isThemesEnabled;
    private String mSectionUrlSuffix;
    /**
     * Comes from the last response (or saved state) and decides whether the footer is shown.
     */
    private boolean mHasPagination;
    /**
     * Page number of the last request: reset to 1 by refresh, raised by each footer click, lowered
     * again when that page fails.
     */
    private int mPage;

    /**
     * Blocks of all loaded pages: page 1 replaces it, and later pages are appended to it. This is
     * the state saved across recreation.
     */
    private Section mSection;
    
    /**
     * Passed with the first-page advertising event after a network load; a restored section
     * publishes false instead.
     */
    private boolean showIntersitial;

    public static ContentListFragment newInstance(String sectionUrlSuffix){
    	return newInstance(false, sectionUrlSuffix);
    }
    
    public static ContentListFragment newInstance(boolean themesEnabled, String sectionUrlSuffix) {
        ContentListFragment fragment = new ContentListFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARGUMENT_THEMES_ENABLED, themesEnabled);
        args.putString(ARGUMENT_SECTION_URL_SUFFIX, sectionUrlSuffix);
        fragment.setArguments(args);
        return fragment;
    }

    public ContentListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LogHelper.v(TAG, "onCreateView.");

        final View layout = inflater.inflate(R.layout.fragment_content_list, container, false);
        loadArguments();
        initialize(layout);

        // The network load below runs unless a saved section is restored, including when saved
        // state exists but holds no section.
        showIntersitial = true;
        boolean refresh = true;
        if (savedInstanceState != null) {
            // Restore last state.
        	LogHelper.v(TAG, "onCreateView. setAdapter");
            // The adapter is attached before its blocks are set, because a restored list has no
            // progress header to attach it through addProgressView.
            mLvContents.setAdapter(mAdapter);
            mPage = savedInstanceState.getInt(STATE_PAGE_COUNT);
            mSection = savedInstanceState.getParcelable(STATE_SECTION);
            if(mSection != null){
                mHasPagination = savedInstanceState.getBoolean(STATE_HAS_PAGINATION);
                if(mHasPagination){
                    mFooterPageView.show();
                } else {
                    mFooterPageView.hide();
                }
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.setBlocks(mSection.getBlocks());
                // Ads are loaded again for the restored section, with false so that no
                // interstitial is requested.
                EventBusHelper.publish(new LoadContentListAdvertisingEvent(mSection.getAdvertising(), false));
                refresh = false;
            }
        }

        if (refresh) {
            // true marks an initial load, so refresh does not track it as a user refresh.
            refresh(true);
            showProgress();
        }

        return layout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(STATE_SECTION, mSection);
        outState.putInt(STATE_PAGE_COUNT, mPage);
        outState.putBoolean(STATE_HAS_PAGINATION, mHasPagination);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        LogHelper.v(TAG, "onActivityCreated.");
        super.onActivityCreated(savedInstanceState);
        // onCreateView has already run, so a page count restored alongside a section is kept; in
        // every other case the count starts at 1.
        if (savedInstanceState == null || mSection == null) {
            mPage = 1;
        }
    }

    private void loadArguments() {
        Bundle args = getArguments();
        isThemesEnabled = args.getBoolean(ARGUMENT_THEMES_ENABLED, false);
        mSectionUrlSuffix = args.getString(ARGUMENT_SECTION_URL_SUFFIX);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        BaseActivity ctx = getBaseActivity();
        ContentRow contentRow = mAdapter.getItem(position);
        LogHelper.v(TAG, "Row with type " + contentRow.getType().toString() + " clicked. isClickable: " + contentRow.isClickable());
        // Rows that are not clickable, or clicks with no attached activity, are ignored.
        if (ctx != null && contentRow.isClickable()) {
            ContentHelper.startDetailActivity(ctx, contentRow.getFirstElement());
        }
    }

    private void initialize(final View layout) {
        BaseActivity ctx = (BaseActivity) getBaseActivity();

        Settings settings = Settings.getInstance();
        Theme currentTheme;
        // The themes flag chooses between the user's current theme and the default one; the same
        // theme drives drawers, adapter, list styling and background.
        if (isThemesEnabled) {
            currentTheme = settings.getCurrentTheme();
        } else {
            currentTheme = settings.getDefaultTheme();
        }

        if (ctx instanceof BaseNavigationDrawerActivity) {
            BaseNavigationDrawerActivity contextProjectSpecific = (BaseNavigationDrawerActivity) ctx;
            contextProjectSpecific.decorateDrawers(currentTheme);
        }

        mLvContents = (ListView) layout.findViewById(R.id.lv_contents);
        mLvContents.setOnItemClickListener(this);

        mAdapter = new ContentListAdapter(ctx, currentTheme, getAdCache());

        // Opinion sections, whose suffix ends with "/opinion", get their own list configuration.
        ContentHelper.configureContentListView(ctx, mLvContents, currentTheme, isOpinionSection());

        mProgressView = new GGProgressView(ctx);
        // Starts at full screen height so the loading header fills the list until the real layout
        // height is known.
        mProgressView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getResources()
                .getDisplayMetrics().heightPixels));

        layout.setBackgroundResource(currentTheme.getContentBackgroundResId());

        mFooterPageView = new GGPagerFooterView(getActivity());
        LogHelper.v(TAG, "initialize. addFooterView");
        mLvContents.addFooterView(mFooterPageView);
        mFooterPageView.setOnClickListener(this);
        // Hidden until a response reports that the section has more pages.
        mFooterPageView.hide();

        mSwipeRefreshLayout = (SwipeRefreshLayout) layout.findViewById(R.id.ptr_layout);
        UiHelper.configureSwipeRefreshLayout(mSwipeRefreshLayout, mRefreshListener);

        // Configure height to show progress
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                int height = layout.getHeight();
                setProgressHeight(height);
                UiHelper.removeGlobalLayoutListener(layout, this);
            }
        });
        // Uses whatever height the refresh layout has now; the layout listener above replaces it
        // once layout has happened.
        setProgressHeight(mSwipeRefreshLayout.getHeight());
    }

    private boolean isOpinionSection() {
        LogHelper.v(TAG, "Determining if section " + mSectionUrlSuffix + " ends with \"/opinion\"");
        return mSectionUrlSuffix != null && mSectionUrlSuffix.endsWith("/opinion");
    }

    /**
     * Configure progress height.
     * 
     * @param height The desired height
     */
    @Override
    protected void setProgressHeight(int height) {
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height);
        mProgressView.setLayoutParams(params);
    }

    /**
     * Show progress view
     */
    @Override
    protected void showProgress() {
        addProgressView();
        mProgressView.show();
    }

    private void showErrorProgress(boolean displayDialog) {
        BaseActivity ctx = getBaseActivity();

        if (displayDialog) {
            ctx.displayErrorMessage(ctx.getString(R.string.error_downloading_contents));
        } else {
            // No contents was dowloaded, show progress error
            addProgressView();
            mProgressView.showError(false);
        }
    }

    private void addProgressView() {
        // Any header is taken to be the progress view, so it is added at most once.
        if (mLvContents.getHeaderViewsCount() == 0) {
        	LogHelper.v(TAG, "addProgressView. addHeaderView");
            mLvContents.addHeaderView(mProgressView, null, false);
            // Need set adapter to confirm addHeaderView run
            LogHelper.v(TAG, "addProgressView. setAdapter");
            mLvContents.setAdapter(mAdapter);
        }
    }

    /**
     * Hide progress view
     */
    @Override
    protected void hideProgress() {
        // Removes the progress header if one is present; calling this with no header does nothing.
        if (mLvContents.getHeaderViewsCount() > 0) {
            mLvContents.removeHeaderView(mProgressView);
        }
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            // Pull-to-refresh starts again from page 1, so the response counts as a first page and
            // replaces all loaded blocks.
            mPage = 1;
            LogHelper.v(TAG, "Pull to refresh started");
            mSwipeRefreshLayout.setRefreshing(true);
            refresh(false);
        }

    };

    /**
     * Always requests page 1. Only user refreshes (firstLoad false) are tracked, and nothing is
     * requested while the fragment has no activity.
     */
    private void refresh(boolean firstLoad) {
        LogHelper.v(TAG, "Starting section synchronizer service");
        Context ctx = getActivity();
        if (ctx != null) {
            if (!firstLoad) {
                getBaseApplication().track(TrackingEvent.SECTION_REFRESH);
            }

            ctx.startService(SectionDetailSynchronizerService.from(ctx, mSectionUrlSuffix, 1));
        }
    }

    private void startNextPageService() {
    	LogHelper.v(TAG, "Starting section synchronizer service");
        Context ctx = getActivity();
        if (ctx != null) {
            // Requests the page in mPage, which onClick has already raised; for example, after
            // page 1 one click asks for page 2.
            ctx.startService(SectionDetailSynchronizerService.from(ctx, mSectionUrlSuffix, mPage));
        }
    }

    @Subscribe
    public void onSectionSynchronizedEventReceived(SectionSynchronizedEvent event) {
        // Events for other sections, or ones that arrive while the fragment is detached, are
        // ignored. Any matching answer ends the swipe spinner, whether it succeeded or failed.
        if (isAdded() && event != null && isRequestedSection(event)) {
            mSwipeRefreshLayout.setRefreshing(false);

            if (event.isErrorEvent()) {
                errorEventReceived(event);
            } else {
                sectionSynchronizedEventReceived(event);
            }
        }
    }

    private void sectionSynchronizedEventReceived(SectionSynchronizedEvent event){
        hideProgress();
        Section section = event.getSection();
        List<Block> blocks = section.getBlocks();
        LogHelper.v(TAG, "Section " + section.getUrl() + " is requested. blocks: " + blocks.size());

        // A later page is appended to both the adapter and mSection so that saved state holds
        // every page shown. A first page replaces both.
        if(!event.isFirstPage()){
            mAdapter.addBlocks(blocks);

            // Join pagination items to section
            mSection.addAll(blocks);
        } else {
            mSection = section;
            mAdapter.setBlocks(blocks);
        }

        // An empty result shows the error state inside the progress header, because there is
        // nothing else to display.
        if (mAdapter.getCount() == 0) {
            showErrorProgress(false);
        }

        mHasPagination = section.hasPagination();
        if(mHasPagination){
            mFooterPageView.show();
        } else {
            mFooterPageView.hide();
        }

        if(event.isFirstPage()){
            // Ads are requested only for first pages, so loading page 2 or later does not reload
            // them.
            EventBusHelper.publish(new LoadContentListAdvertisingEvent(section.getAdvertising(),
                    showIntersitial));
        }
    }

    private void errorEventReceived(SectionSynchronizedEvent event){
        getBaseApplication().track(TrackingError.LOADING_SECTION);

        // A failed next page takes back the increment from onClick so that the next click retries
        // it. For example, if page 3 fails, mPage goes from 3 back to 2, and the next click asks
        // for 3 again.
        if(!event.isFirstPage() && mPage > 1){
            // Error downloading pagination. Decrease page count. Hide loading pagination
            mPage--;
            mFooterPageView.hideProgress();
        }

        Settings settings = Settings.getInstance();
        // The current theme is used only for an empty cover section; every other error uses the
        // default theme.
        if (isCoverSection() && mAdapter.getCount() == 0) {
            mProgressView.setTheme(settings.getCurrentTheme());
        } else {
            mProgressView.setTheme(settings.getDefaultTheme());
        }

        // If rows are already shown, the error appears as a message from the activity; otherwise
        // it fills the progress header.
        showErrorProgress(mAdapter.getCount() > 0);
    }

    private boolean isCoverSection() {
        return mSectionUrlSuffix.startsWith(getString(R.string.ws_cover_suffix));
    }

    @Subscribe
    public void onOpenDetailEventReceived(OpenDetailEvent event) {
        // Reacts only to successful events that come from the cover, and only when the element is
        // in this list. The whole element list is passed so that the detail screen has its
        // neighbours.
        if (isAdded() && event != null && !event.isErrorEvent() && event.isFromCover()) {
            ArrayList<Element> elements = mAdapter.getElements();
            if (elements.contains(event.getElement())) {
                ContentHelper.startDetailActivity(getBaseActivity(), event.getElement(), elements);
            }
        }
    }

    private boolean isRequestedSection(SectionSynchronizedEvent event) {
        // The event URL must equal the suffix exactly.
        return event.getUrl().equals(mSectionUrlSuffix);
    }
    
    @Override
    public void onClick(View v) {
        // The footer click moves to the next page before the request is started and shows the
        // footer's own spinner until the answer arrives.
        mPage++;
        startNextPageService();
        mFooterPageView.showProgress();
    }
}
