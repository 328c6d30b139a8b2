/*
 * Shows an opinion piece: besides the shared detail handling, it fills an author header with
 * signature, role and photo, along with title, epigraph, date and galleries. initialize binds
 * those views from the opinion layout. When a detail event for this fragment's URL arrives while
 * it is attached, the base onDetailReceived runs first and display then fills the header, while
 * error events go to onErrorReceived. Text size events are applied to the web view only if the
 * view still exists.
 */
package com.lordetia.core.fragment.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.helper.DateHelper;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.helper.WebViewHelper;
import com.lordetia.core.model.Author;
import com.lordetia.core.model.ContentDetail;
import com.lordetia.core.model.event.CommentListSynchronizedEvent;
import com.lordetia.core.model.event.DetailSynchronizedEvent;
import com.lordetia.core.model.event.SetTextSizeEvent;
import com.squareup.otto.Subscribe;

public class OpinionDetailFragment extends DetailFragment {

    private static final String TAG = "OpinionDetailFragment";

    private TextView mAuthor;
    private ImageView mPhoto;
    private TextView mRole;
    private TextView mEpigraph;
    private TextView mTitle;
    private TextView mDate;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_opinion;
    }

    @Override
    protected void initialize(View layout) {
        mAuthor = (TextView)layout.findViewById(R.id.tv_opinion_author_name);
        mRole = (TextView)layout.findViewById(R.id.tv_opinion_author_role);
        mPhoto = (ImageView)layout.findViewById(R.id.iv_opinion_author_photo);
        mEpigraph = (TextView) layout.findViewById(R.id.tv_opinion_epigraph);
        mTitle = (TextView) layout.findViewById(R.id.tv_opinion_title);
        mDate = (TextView) layout.findViewById(R.id.tv_story_date);
    }

    @Subscribe
    @Override
    public void onTextChangedEvent(SetTextSizeEvent event) {
        // The web view is looked up again by id because only the base class holds a reference to
        // it.
        View layout = getView();
        if (layout != null) {
            WebView web = (WebView) layout.findViewById(R.id.wv_content);
            WebViewHelper.setWebViewTextSize(web,event.getTextSize());
        }
    }

    @Subscribe
    @Override
    public void onDetailSynchronizedEventReceived(DetailSynchronizedEvent event) {
        if (isAdded() && isRequestedEvent(event)) {

            LogHelper.v(TAG, "Received event. isError: " + event.isErrorEvent());

            // Received normal event
            if (!event.isErrorEvent()) {

                final ContentDetail detail = event.getDetail();
                // Base handling runs first, so mDetail, comments and ads are set up before the
                // header is filled; a null detail leaves the header unchanged.
                super.onDetailReceived(detail);
                display(detail);
            }

            // Received error event
            else {
                onErrorReceived(event);
            }
        }
    }

    @Subscribe
    @Override
    public void onCommentListSynchronizedEventReceived(CommentListSynchronizedEvent event) {
        super.commentListSynchronizedEventReceived(event);
    }


    private void display(ContentDetail detail) {
        if (detail != null) {

            Author author = detail.getFirstAuthor();

            // Without an author, name and role are hidden, and the photo view keeps whatever it
            // showed before.
            if (author != null) {
                mAuthor.setText(author.getSignature());
                mAuthor.setVisibility(View.VISIBLE);
                mRole.setText(author.getRole());
                mRole.setVisibility(View.VISIBLE);
                ImageHelper.loadImage(getActivity(), author.getPhoto(), mPhoto);
            }
            else {
                mAuthor.setVisibility(View.GONE);
                mRole.setVisibility(View.GONE);
            }

            // Each of these is hidden when its text is empty; for example, a detail with no
            // epigraph shows no epigraph line.
            UiHelper.setTextOrHideIfEmpty(mTitle, detail.getTitle());
            UiHelper.setTextOrHideIfEmpty(mEpigraph, detail.getEpigraph());
            UiHelper.setTextOrHideIfEmpty(mDate, DateHelper.formatDetailDate(detail.getLasModified()));

            // Uses the default theme with gallery titles shown, after clearing earlier content
            // views.
            appendGalleryViews(detail);
        }
    }
}
