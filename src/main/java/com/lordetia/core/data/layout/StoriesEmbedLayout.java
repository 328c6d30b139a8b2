/*
 * Shows its placeholders' stories as one embed view, passing the template name chosen by
 * LinearContainer.transform. The attach and clean hooks do nothing.
 */
package com.lordetia.core.data.layout;

import android.view.ViewGroup;

import androidx.core.util.Pair;

import com.lordetia.core.viewmodel.story.StoriesEmbedView;
import com.lordetia.core.viewmodel.story.StoryView;

import java.util.Iterator;
import java.util.List;

public class StoriesEmbedLayout extends MultiItemLayout {
    private String mTemplateName;

    public StoriesEmbedLayout(List<Placeholder> children, int parentWeight, int weight, String templateName) {
        super(children, parentWeight, weight);

        mTemplateName = templateName;
    }

    StoriesEmbedLayout() {

    }

    @Override
    protected StoryView createContainerStoryView() {
        final List<Placeholder> placeholders = getPlaceholders();
        final Iterator<Placeholder> iterator = placeholders.iterator();

        // Vertical fixed dimensions of the first two placeholders
        int height1 = (iterator.hasNext()) ? iterator.next().fixedDimension(1) : ViewGroup.LayoutParams.WRAP_CONTENT;
        // If there is no second placeholder, the second height is WRAP_CONTENT. A height is fixed
        // only for HTML widget stories.
        int height2 = (iterator.hasNext()) ? iterator.next().fixedDimension(1) : ViewGroup.LayoutParams.WRAP_CONTENT;

        return new StoriesEmbedView(asStories(getPlaceholders()), height1, height2, mTemplateName);
    }

    @Override
    public List<Pair<Integer, Object>> getUserData() {
        return null;
    }

    @Override
    protected void onStoriesCleaned() {

    }

    @Override
    protected void onPlaceHolderAttached(Placeholder info) {

    }
}
