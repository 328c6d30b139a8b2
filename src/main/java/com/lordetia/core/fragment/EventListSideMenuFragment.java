/*
 * Fills a side menu of events by creating a view for every adapter row and adding it to a
 * LinearLayout, rather than using a recycling list. Page 1 of the section is requested from
 * SectionDetailSynchronizerService on first creation and again whenever a TabletRefreshEvent
 * arrives. The answer comes back as a SectionSynchronizedEvent, which rebuilds every row. The
 * blocks field is saved in the instance state, so recreation restores the rows without a request.
 * A progress view appears inside the same LinearLayout while loading or after a failed load.
 */
package com.lordetia.core.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.adapter.EventMenuListAdapter;
import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.fragment.base.BaseAdFragment;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Block;
import com.lordetia.core.model.Element;
import com.lordetia.core.model.Section;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.Theme;
import com.lordetia.core.model.event.OpenDetailEvent;
import com.lordetia.core.model.event.SectionSynchronizedEvent;
import com.lordetia.core.model.event.TabletRefreshEvent;
import com.lordetia.core.service.SectionDetailSynchronizerService;
import com.lordetia.core.ui.view.GGProgressView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

/**
 * Fragment to display events menu list
 */
public class EventListSideMenuFragment extends BaseAdFragment {

    public static final String TAG = "EventListSideMenuFragment";

    private static final String ARGUMENT_SECTION_URL_SUFFIX = "sectionUrlSuffix";
    private static final String ARGUMENT_THEMES_ENABLED = "themesEnabled";

    private static final String STATE_BLOCKS = "blocks";

    private LinearLayout mLLContents;

    private GGProgressView mProgressView;

    private EventMenuListAdapter mAdapter;

    private String mSectionUrlSuffix;

    /**
     * The last loaded blocks, kept so they can be saved and handed back to the adapter after
     * recreation.
     */
    private ArrayList<Block> blocks;

    public static EventListSideMenuFragment newInstance(String sectionUrlSuffix){
    	return newInstance(false, sectionUrlSuffix);
    }
    
    public static EventListSideMenuFragment newInstance(boolean themesEnabled, String sectionUrlSuffix) {
        EventListSideMenuFragment fragment = new EventListSideMenuFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARGUMENT_THEMES_ENABLED, themesEnabled);
        args.putString(ARGUMENT_SECTION_URL_SUFFIX, sectionUrlSuffix);
        fragment.setArguments(args);
        return fragment;
    }

    public EventListSideMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.fragment_event_menu_list, container, false);

        loadArguments();
        initialize(layout);

        if (savedInstanceState == null) {
            // A fresh fragment starts with an empty list, so saving state before any answer
            // arrives stores no rows.
            blocks = new ArrayList<Block>();
            startSectionSynchronizerService();
            showProgress();
        } else {
            // Restore last state.
            blocks = savedInstanceState.getParcelableArrayList(STATE_BLOCKS);
            mAdapter.setBlocks(blocks);

            // Restored rows are built straight away, and no request is made.
            loadData();
        }

        return layout;
    }

    private void loadData() {
    	LogHelper.v(TAG, "loadData. mAdapter.getCount() == " + mAdapter.getCount());
        // Each row comes from getView with no recycled view, so every call creates new row views.
        // Callers must clear mLLContents first or the rows are duplicated.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            View v = mAdapter.getView(i, null, mLLContents);
            v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
		            Context ctx = getActivity();
		            // The row's index is captured per view, so the click looks up the adapter item
		            // that was current when it is clicked.
		            ContentRow contentRow = mAdapter.getItem(position);
		            if (ctx != null && contentRow.isClickable()) {
		                ContentHelper.startDetailActivity(ctx, contentRow.getFirstElement());
		            }					
				}
			});
            mLLContents.addView(v);
        }
    }

    private void loadArguments() {
        Bundle args = getArguments();
        // Only the section suffix is read here. The theme below is always the default one.
        mSectionUrlSuffix = args.getString(ARGUMENT_SECTION_URL_SUFFIX);
    }

    private void initialize(final View layout) {
        BaseActivity ctx = (BaseActivity) getBaseActivity();
        Settings settings = Settings.getInstance();
        Theme currentTheme = settings.getDefaultTheme();

        mLLContents = (LinearLayout) layout.findViewById(R.id.lv_contents);
        mAdapter = new EventMenuListAdapter(ctx, currentTheme, getAdCache());

        mProgressView = new GGProgressView(ctx);
        mProgressView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Configure height to show progress
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = layout.getHeight();
                setProgressHeight(height);
                UiHelper.removeGlobalLayoutListener(layout, this);
            }
        });
    }

    /**
     * Configure progress height.
     * 
     * @param height The desired height
     */
    @Override
    protected void setProgressHeight(int height) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        mProgressView.setLayoutParams(params);
    }

    /**
     * Show progress view
     */
    @Override
    protected void showProgress() {
        // A view that already has a parent cannot be added again, so it is added only when
        // detached. removeAllViews in the success path detaches it.
        if (mProgressView.getParent() == null) {
            mLLContents.addView(mProgressView);
        }
        mProgressView.show();
    }

    private void showErrorProgress(boolean hasBorder) {
        BaseActivity ctx = getBaseActivity();

        // A non-empty menu keeps its rows and shows the error as a message; an empty one shows the
        // error inside the progress view.
        if (hasBorder) {
            ctx.displayErrorMessage(ctx.getString(R.string.error_downloading_contents));
        } else {
            // No contents was dowloaded, show progress error
            if (mProgressView.getParent() == null) {
                mLLContents.addView(mProgressView);
            }
            mProgressView.showError(false);
        }
    }

    private void startSectionSynchronizerService() {
    	LogHelper.v(TAG, "Starting section synchronizer service");
        Context ctx = getActivity();
        if (ctx != null) {
            ctx.startService(SectionDetailSynchronizerService.from(ctx, mSectionUrlSuffix, 1));
        }
    }

    @Subscribe
    public void onSectionSynchronizedEventReceived(SectionSynchronizedEvent event) {
    	LogHelper.v(TAG, "onSectionSynchronizedEventReceived");
        if (event != null && isRequestedSection(event)) {
            if (event.isErrorEvent()) {
                // Errors always use the dark theme, whatever the user's theme.
                mProgressView.setTheme(Theme.DARK);
                showErrorProgress(mAdapter.getCount() > 0);
            } else {
                // Clearing first removes both the old rows and the progress view before loadData
                // adds the new rows.
                mLLContents.removeAllViews();
                Section section = event.getSection();
                LogHelper.v(TAG, "Section " + section.getUrl() + " is requested. blocks: " + section.getBlocks().size());
                mAdapter.setBlocks(section.getBlocks());
 				// The cast requires the section's block list to be an ArrayList, or a
 				// ClassCastException is thrown.
 				this.blocks = (ArrayList<Block>) section.getBlocks();
 				
                if (mAdapter.getCount() == 0) {
                    showErrorProgress(false);
                } else {
                    loadData();
                }
            }

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(STATE_BLOCKS, blocks);
    }

    @Subscribe
    public void onOpenDetailEventReceived(OpenDetailEvent event) {
        // Any successful open-detail event is handled, whatever its origin, as long as the element
        // is among this menu's elements.
        if (isAdded() && event != null && !event.isErrorEvent()) {
            ArrayList<Element> elements = mAdapter.getElements();
            if (elements.contains(event.getElement())) {
                ContentHelper.startDetailActivity(getBaseActivity(), event.getElement(), elements);
            }
        }
    }

    @Subscribe
    public void onRefreshEvent(TabletRefreshEvent event) {
        // A refresh re-requests page 1. The rows remain until the answer replaces them.
        startSectionSynchronizerService();
    }

    private boolean isRequestedSection(SectionSynchronizedEvent event) {
    	// A substring match: an event URL counts if it contains the suffix anywhere, so suffix
    	// "events" also matches "news/events/today".
    	if(event.getUrl().contains(mSectionUrlSuffix)) return true;
        else return false;
    }
}
