/*
 * Shows an image gallery detail through its story detail parent, using its own layout, no gallery
 * titles, no photo and the dark gallery theme. Its bus handlers accept only events for this
 * fragment's URL while it is attached. They pass normal results to the parent's handler and errors
 * to onErrorReceived, and they apply text size changes to the web view.
 */
package com.lordetia.core.fragment.detail;

import android.view.View;
import android.webkit.WebView;

import com.lordetia.core.R;
import com.lordetia.core.helper.WebViewHelper;
import com.lordetia.core.model.Theme;
import com.lordetia.core.model.event.CommentListSynchronizedEvent;
import com.lordetia.core.model.event.DetailSynchronizedEvent;
import com.lordetia.core.model.event.SetTextSizeEvent;
import com.squareup.otto.Subscribe;

public class ImageGalleryDetailFragment extends StoryDetailFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_image_gallery;
    }

    @Override
    protected boolean isShowGalleryTitle() {
        return false;
    }

    @Override
    protected boolean isShowPhoto() {
        return false;
    }

    @Override
    protected Theme getGalleryTheme() {
        return Theme.DARK;
    }

    @Subscribe
    @Override
    public void onDetailSynchronizedEventReceived(DetailSynchronizedEvent event) {

        if (isAdded() && isRequestedEvent(event)) {

            // Received normal event
            if (!event.isErrorEvent()) {
                super.onDetailSynchronizedEventReceived(event);
            }

            // Received error event
            else {
                onErrorReceived(event);
            }
        }
    }

    @Subscribe
    @Override
    public void onTextChangedEvent(SetTextSizeEvent event) {
        // getView is null once the view is gone, because bus registration lasts until onDestroy.
        View layout = getView();
        if (layout != null) {
            WebView web = (WebView) layout.findViewById(R.id.wv_content);
            // Uses the size carried by the event, not the stored setting read at creation.
            WebViewHelper.setWebViewTextSize(web,event.getTextSize());
        }
    }

    @Subscribe
    @Override
    public void onCommentListSynchronizedEventReceived(CommentListSynchronizedEvent event) {
        super.commentListSynchronizedEventReceived(event);
    }
}
