/*
 * Shows an article's comments in a ListView whose footer loads further pages. from() packs the
 * first page's event into the intent; onCreate takes its request as mRequest, fills the adapter
 * with the parsed data and adds the footer. Each footer click advances mRequest and starts a
 * download; the Otto subscriber handles only events whose request equals mRequest, appending the
 * parsed comments or showing an error, and both paths hide the progress and refresh the footer.
 * mRequest is the shared state: clicks and the subscriber both change its page, and the footer
 * hides once it reports the last page.
 */
package com.lordetia.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.adapter.CommentListAdapter;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Comment;
import com.lordetia.core.model.ZalsaTorRequest;
import com.lordetia.core.model.event.CommentListSynchronizedEvent;
import com.lordetia.core.model.parser.CommentListParser;
import com.lordetia.core.ui.view.GGPagerFooterView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * All the comments of an article: the first page, the one its detail downloaded, and the older
 * pages, downloaded from Zalsator one at a time, down to the last one.
 */
public class CommentListActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "CommentListActivity";

    private static final String EXTRA_EVENT = "event";

    private CommentListAdapter mAdapter;
    private GGPagerFooterView mFooterPageView;
    private ZalsaTorRequest mRequest;

    /**
     * @param event the comments of the article's first page, with the request that pages on
     */
    public static Intent from(Context ctx, CommentListSynchronizedEvent event) {
        Intent intent = new Intent(ctx, CommentListActivity.class);
        intent.putExtra(EXTRA_EVENT, event);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ListView lvComments = new ListView(this);
        setContentView(lvComments);

        configureUpNavigation();
        setDefaultActionBarTitle();

        // Started only through from(): without the extra the event is null and the next line
        // throws.
        CommentListSynchronizedEvent event = getIntent().getParcelableExtra(EXTRA_EVENT);
        mRequest = event.getRequest();

        mFooterPageView = new GGPagerFooterView(this);
        mFooterPageView.setOnClickListener(this);
        // Not selectable, so taps reach only the click listener; it is added before setAdapter,
        // which older ListView versions require.
        lvComments.addFooterView(mFooterPageView, null, false);

        mAdapter = new CommentListAdapter(this);
        lvComments.setAdapter(mAdapter);
        mAdapter.setComments(CommentListParser.parse(event.getData()));

        updateFooter();
    }

    private void updateFooter() {
        if (mRequest.isLastPage()) {
            mFooterPageView.hide();
        } else {
            mFooterPageView.show();
        }
    }

    /**
     * The footer asks for the next page.
     */
    @Override
    public void onClick(View v) {
        // Advanced before the download, so the log and the request name the page being asked.
        mRequest.nextPage();
        LogHelper.v(TAG, "Downloading comments page " + mRequest.getCurrentPage());
        mFooterPageView.showProgress();
        getBaseApplication().newCommentsBO().downloadComments(this, mRequest);
    }

    @Subscribe
    public void onCommentListSynchronizedEventReceived(CommentListSynchronizedEvent event) {
        if (!event.getRequest().equals(mRequest)) {
            return;
        }

        mFooterPageView.hideProgress();

        if (event.isErrorEvent()) {
            // The page can be asked again
            mRequest.setCurrentPage(mRequest.getCurrentPage() + 1);
            displayErrorMessage(R.string.error_downloading_contents);
        } else {
            // Filled through addChildren on each parsed comment in parse order, then given to the
            // adapter in one addAll.
            List<Comment> comments = new ArrayList<Comment>();
            for (Comment comment : CommentListParser.parse(event.getData())) {
                comment.addChildren(comments);
            }
            mAdapter.addAll(comments);
        }

        updateFooter();
    }
}
