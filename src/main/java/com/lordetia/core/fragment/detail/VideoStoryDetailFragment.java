/*
 * Adds an embedded video WebView to the story detail screen. The view is looked up and sized after
 * the parent's onCreateView. For each accepted detail event it loads the video HTML and then hands
 * the rest of the rendering to StoryDetailFragment. The web view is paused whenever the fragment
 * pauses or becomes hidden from the user, and resumed when it returns.
 */
package com.lordetia.core.fragment.detail;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lordetia.core.R;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.helper.WebViewHelper;
import com.lordetia.core.model.ContentDetail;
import com.lordetia.core.model.event.CommentListSynchronizedEvent;
import com.lordetia.core.model.event.DetailSynchronizedEvent;
import com.lordetia.core.model.event.SetTextSizeEvent;
import com.squareup.otto.Subscribe;

/**
 * Fragmento de la vista de detalle de {@link com.lordetia.core.model.ContentType#VIDEO_STORY}
 *
 */
public class VideoStoryDetailFragment extends StoryDetailFragment {

    /**
     * Set in onCreateView and reused by the visibility and lifecycle callbacks to pause and resume
     * the video.
     */
    private WebView mVideoView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View layout = super.onCreateView(inflater, container, savedInstanceState);

        // prepare video web view
        mVideoView = (WebView) layout.findViewById(R.id.wv_video);
        UiHelper.setViewItemHeight43(layout, mVideoView);

        return layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The user-visible hint controls playback, independently of onResume and onPause.
        if (isVisibleToUser)
            WebViewHelper.resume(mVideoView);
        else
            WebViewHelper.pause(mVideoView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_video_story;
    }

    @Override
    @Subscribe
    public void onDetailSynchronizedEventReceived(DetailSynchronizedEvent event) {
        // The same guard as the parent handler. It has to be repeated here because detail.getVideo
        // is read before delegating.
        if (!isAdded() || !isRequestedEvent(event)) {
            return;
        }

        if (!event.isErrorEvent()) {
            // get details from event
            ContentDetail detail = event.getDetail();

            // The video is loaded before the super call. That call re-runs the attach and request
            // checks, which pass again for the same event.
            WebViewHelper.loadHTMLVideo(mVideoView, detail.getVideo());

            super.onDetailSynchronizedEventReceived(event);

        } else {
            // The parent handler is skipped on error, so onErrorReceived runs only once.
            onErrorReceived(event);
        }
    }

    @Override
    @Subscribe
    public void onTextChangedEvent(SetTextSizeEvent event) {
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

    @Override
    public void onResume() {
        // Resumes after the superclass, while onPause does the reverse and pauses before calling
        // the superclass.
        super.onResume();
        // resume video
        WebViewHelper.resume(mVideoView);
    }

    @Override
    public void onPause() {
        // pause video
        WebViewHelper.pause(mVideoView);
        super.onPause();
    }

}
