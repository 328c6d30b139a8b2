/*
 * Searches news for a term a page at a time. Each request goes through search, which records the
 * page and starts the search service; the result event then replaces the list (page 1, with its
 * advertising) or appends to it. A progress view sits as the list's header while there is nothing
 * to show, the footer asks for the next page, and pull-to-refresh starts again from page 1.
 */
package com.lordetia.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseAdActivity;
import com.lordetia.core.adapter.ContentListAdapter;
import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.helper.AdCache;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.SearchResult;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.Theme;
import com.lordetia.core.model.event.OpenDetailEvent;
import com.lordetia.core.model.event.SearchDoneEvent;
import com.lordetia.core.service.SearchService;
import com.lordetia.core.ui.view.GGPagerFooterView;
import com.lordetia.core.ui.view.GGProgressView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

/**
 * The news found for a search term ({@link SearchService}), a page at a time.
 */
public class SearchActivity extends BaseAdActivity implements SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener, View.OnClickListener {

    private static final String TAG = "SearchActivity";

    private static final String EXTRA_SEARCH_TERM = "searchTerm";

    /** Order of the results: none given, the order of the search service */
    private static final String SEARCH_TYPE = "";

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ListView mLvContents;
    private GGProgressView mProgressView;
    private GGPagerFooterView mFooterPageView;

    private ContentListAdapter mAdapter;
    /**
     * Holds the list's ads; it is cleared when the screen is destroyed.
     */
    private final AdCache mAdCache = new AdCache();

    private String mSearchTerm;
    /**
     * The page last asked for: the result event reads it to choose between replacing and
     * appending, and the footer asks for the one after it.
     */
    private int mPage;

    public static Intent from(Context ctx, String searchTerm) {
        Intent intent = new Intent(ctx, SearchActivity.class);
        intent.putExtra(EXTRA_SEARCH_TERM, searchTerm);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_content_list);

        mSearchTerm = getIntent().getStringExtra(EXTRA_SEARCH_TERM);

        configureUpNavigation();
        setActionBarTitle(mSearchTerm);
        super.initializeBanners();

        Theme theme = Settings.getInstance().getDefaultTheme();

        mSwipeRefreshLayout = (SwipeRefreshLayout) findView(R.id.ptr_layout);
        UiHelper.configureSwipeRefreshLayout(mSwipeRefreshLayout, this);

        mLvContents = (ListView) findView(R.id.lv_contents);
        mLvContents.setOnItemClickListener(this);
        ContentHelper.configureContentListView(this, mLvContents, theme, false);

        mProgressView = new GGProgressView(this);
        // As tall as the screen, so the header fills the list while it stands alone.
        mProgressView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().heightPixels));
        mProgressView.setTheme(theme);

        mFooterPageView = new GGPagerFooterView(this);
        mFooterPageView.setOnClickListener(this);
        // Not selectable, and hidden until a result says there are more pages.
        mLvContents.addFooterView(mFooterPageView, null, false);
        mFooterPageView.hide();

        mAdapter = new ContentListAdapter(this, theme, mAdCache);

        showProgress();
        search(1);
    }

    @Override
    protected void onDestroy() {
        mAdCache.clear();
        super.onDestroy();
    }

    private void search(int page) {
        LogHelper.v(TAG, "Searching " + mSearchTerm + ", page " + page);
        mPage = page;
        startService(SearchService.from(this, mSearchTerm, SEARCH_TYPE, page));
    }

    private void showProgress() {
        addProgressView();
        mProgressView.show();
    }

    private void showProgressError() {
        addProgressView();
        mProgressView.showError(false);
    }

    /**
     * The progress is the list's header while there is nothing to list
     */
    private void addProgressView() {
        if (mLvContents.getHeaderViewsCount() == 0) {
            mLvContents.addHeaderView(mProgressView, null, false);
            // The adapter is set again after the header is added, so the list is built with the
            // header in place; this also runs after hideProgress has removed it.
            mLvContents.setAdapter(mAdapter);
        }
    }

    private void hideProgress() {
        if (mLvContents.getHeaderViewsCount() > 0) {
            mLvContents.removeHeaderView(mProgressView);
        }
    }

    @Subscribe
    public void onSearchDoneEventReceived(SearchDoneEvent event) {
        mSwipeRefreshLayout.setRefreshing(false);
        mFooterPageView.hideProgress();

        if (event.isErrorEvent()) {
            // Keeps mPage on the last page that loaded: if asking for page 3 fails, mPage goes
            // back to 2 and the next footer tap asks for 3 again. On page 1 there is nothing to go
            // back to.
            if (mPage > 1) {
                // The next page could not be downloaded: it can be asked again
                mPage--;
            }
            // With contents on screen the error is a dialog and the list stays; with none the
            // header shows the error.
            if (mAdapter.getCount() > 0) {
                displayErrorMessage(R.string.error_downloading_contents);
            } else {
                showProgressError();
            }
            return;
        }

        SearchResult result = event.getResult();
        // Page 1, from onCreate or a refresh, replaces the contents and brings the advertising;
        // later pages only add their elements.
        if (mPage == 1) {
            mAdapter.setBlock(ContentHelper.initBlockFromArray(result.getElements()));
            loadAdvertising(result.getAdvertising(), false);
        } else {
            mAdapter.addBlock(ContentHelper.initBlockFromArray(result.getElements()));
        }

        // An empty list after this result shows the error state, as there is nothing to list.
        if (mAdapter.getCount() == 0) {
            showProgressError();
        } else {
            hideProgress();
        }

        if (result.hasPagination()) {
            mFooterPageView.show();
        } else {
            mFooterPageView.hide();
        }
    }

    @Subscribe
    public void onOpenDetailEventReceived(OpenDetailEvent event) {
        ArrayList<Element> elements = mAdapter.getElements();
        // An event whose element is not in this list is ignored; otherwise the whole list is
        // passed along with it.
        if (!event.isErrorEvent() && elements.contains(event.getElement())) {
            ContentHelper.startDetailActivity(this, event.getElement(), elements);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ContentRow contentRow = (ContentRow) parent.getItemAtPosition(position);
        // Rows that are not clickable do nothing; a clickable one opens its first element.
        if (contentRow.isClickable()) {
            ContentHelper.startDetailActivity(this, contentRow.getFirstElement());
        }
    }

    @Override
    public void onRefresh() {
        // The footer stays hidden until the new first page says whether there are more.
        mFooterPageView.hide();
        search(1);
    }

    /**
     * The footer asks for the next page.
     */
    @Override
    public void onClick(View v) {
        // The footer shows its spinner until the result event hides it, whether the page came or
        // failed.
        mFooterPageView.showProgress();
        search(mPage + 1);
    }
}
