/*
 * Renders the detail screen for a story. initialize binds the views once, and each accepted,
 * non-error DetailSynchronizedEvent then fills them: first through the superclass, then photo,
 * title, summary, date and author, and finally the appended gallery. Error events go to
 * onErrorReceived instead. The protected hooks isShowPhoto, isShowGalleryTitle and getGalleryTheme
 * let a subclass change how the photo and gallery are handled without rewriting the handler.
 */
package com.lordetia.core.fragment.detail;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.helper.DateHelper;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.helper.WebViewHelper;
import com.lordetia.core.model.Author;
import com.lordetia.core.model.ContentDetail;
import com.lordetia.core.model.Photo;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.Theme;
import com.lordetia.core.model.event.CommentListSynchronizedEvent;
import com.lordetia.core.model.event.DetailSynchronizedEvent;
import com.lordetia.core.model.event.SetTextSizeEvent;
import com.squareup.otto.Subscribe;

/**
 * Fragmento de la vista de detalle de {@link com.lordetia.core.model.ContentType#STORY}
 *
 */
public class StoryDetailFragment extends DetailFragment {

    /**
     * Bound in initialize. Every view except mPhoto is later used without a null check, so
     * initialize must run against a layout that contains all of these ids.
     */
    private TextView mTitle;
    private TextView mSummary;
    private TextView mAuthor;
    private TextView mDate;
    private ImageView mPhoto;
    /**
     * Shown and hidden together with mAuthor.
     */
    private View mDivider;
    /**
     * Shown and hidden together with mSummary.
     */
    private View mDot;

    @Override
    protected int getLayoutId() {
        // VideoStoryDetailFragment overrides this, and any replacement layout needs the same view
        // ids that initialize looks up.
        return R.layout.fragment_detail_story;
    }

    protected boolean isShowGalleryTitle() {
        return true;
    }

    /**
     * When this returns false, loadDetailPhoto hides the photo view even if the detail has a
     * photo.
     */
    protected boolean isShowPhoto() {
        return true;
    }

    /**
     * Passed to appendGalleryViews; the choice here is the app-wide default theme from Settings.
     */
    protected Theme getGalleryTheme() {
        return Settings.getInstance().getDefaultTheme();
    }

    @Override
    protected void initialize(View layout) {
        mPhoto = (ImageView) layout.findViewById(R.id.iv_story_photo);
        UiHelper.setViewItemHeight43(layout, mPhoto);
        mTitle = (TextView) layout.findViewById(R.id.tv_story_title);
        mSummary = (TextView) layout.findViewById(R.id.tv_story_summary);
        mAuthor = (TextView) layout.findViewById(R.id.tv_story_author_name_role);
        mDate = (TextView) layout.findViewById(R.id.tv_story_date);
        mDivider = layout.findViewById(R.id.divider);
        mDot = layout.findViewById(R.id.dot);
    }

    @Override
    @Subscribe
    public void onDetailSynchronizedEventReceived(DetailSynchronizedEvent event) {
        // Returns early when the fragment is not attached, which also keeps getActivity below
        // non-null, or when isRequestedEvent rejects the event.
        if (!isAdded() || !isRequestedEvent(event)) {
            return;
        }

        if (!event.isErrorEvent()) {
            Context ctx = getActivity();

            // get details from event
            ContentDetail detail = event.getDetail();

            // load common details
            super.onDetailReceived(detail);

            // load story photo
            loadDetailPhoto(ctx, detail);

            // story title
            mTitle.setBackgroundResource(R.color.content_list_subtitle_text_color_dark);
            // The title gets a fixed background color and is passed to UiHelper.ellipsize with a
            // limit argument of 3.
            UiHelper.ellipsize(mTitle, 3, detail.getTitle());

            // story summary
            if (TextUtils.isEmpty(detail.getSummary())) {
                // A null or empty summary hides both the summary and the dot, so no lone separator
                // is left.
                mDot.setVisibility(View.GONE);
                mSummary.setVisibility(View.GONE);
            } else {
                mDot.setVisibility(View.VISIBLE);
                mSummary.setVisibility(View.VISIBLE);
                // The summary arrives as HTML, and Html.fromHtml turns its tags into styled text
                // instead of literal markup.
                mSummary.setText(Html.fromHtml(detail.getSummary()));
            }

            // story date
            UiHelper.setTextOrHideIfEmpty(mDate, DateHelper.formatDetailDate(detail.getLasModified()));

            // story author
            Author author = detail.getFirstAuthor();
            // Only the first author is shown. When there is none, the divider is hidden with it.
            if (author != null) {
                UiHelper.setStoryAuthorDetail(mAuthor, author);
                UiHelper.show(mAuthor);
                UiHelper.show(mDivider);
            } else {
                UiHelper.hide(mAuthor);
                UiHelper.hide(mDivider);
            }

            // show gallery below the photo
            appendGalleryViews(detail, getGalleryTheme(), isShowGalleryTitle());

        } else {
            // On error, none of the views are touched and they keep their previous content.
            onErrorReceived(event);
        }
    }

    @Override
    @Subscribe
    public void onTextChangedEvent(SetTextSizeEvent event) {
        // getView is null before the view is created and after it is destroyed, so size changes
        // that arrive then are dropped.
        View layout = getView();
        if (layout != null) {
            WebView wvContent = (WebView) layout.findViewById(R.id.wv_content);
            WebViewHelper.setWebViewTextSize(wvContent, event.getTextSize());
        }
    }

    @Override
    @Subscribe
    public void onCommentListSynchronizedEventReceived(CommentListSynchronizedEvent event) {
        super.commentListSynchronizedEventReceived(event);
    }

    /**
     * Three outcomes: a photo exists and photos are enabled, so it is loaded and made visible; no
     * photo but photos enabled, so the placeholder is set and visibility is left as it was; photos
     * disabled, so the view is hidden. The method does nothing when the layout had no photo view.
     */
    private void loadDetailPhoto(Context ctx, ContentDetail detail) {
        if (mPhoto != null) {
            Photo photo = ContentHelper.getDetailPhoto(detail);
            if (photo != null && isShowPhoto()) {
                ImageHelper.loadImage(ctx, photo, mPhoto);
                mPhoto.setVisibility(View.VISIBLE);
            } else {
                if (isShowPhoto()) {
                    ImageHelper.setPlaceHolderPhoto(mPhoto);
                } else {
                    mPhoto.setVisibility(View.GONE);
                }
            }
        }
    }

}
