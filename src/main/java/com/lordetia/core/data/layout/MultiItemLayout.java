/*
 * Serves as the abstract base for layouts that show several placeholders as one display item,
 * whose StoryView each subclass builds. Placeholders come from the constructor when transform
 * creates the layout, or are built lazily from JSON children otherwise. attachStories attaches
 * each placeholder and calls onPlaceHolderAttached after each one. cleanStories clears them and
 * then calls onStoriesCleaned. data builds a new container view on every call.
 */
package com.lordetia.core.data.layout;

import android.view.ViewGroup;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordetia.core.viewmodel.story.StoryView;
import com.inqbarna.dlayoutmanager.model.DisplayData;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiItemLayout extends Layout implements DisplayData<StoryView> {
    @JsonIgnore
    private List<Placeholder> mPlaceholders;
    private int totalWeight;

    /**
     * Built once and then cached. Children go only one level deep: a linear child must hold only
     * placeholders, or an exception is thrown. Any other child is cast directly to Placeholder.
     */
    protected List<Placeholder> getPlaceholders() {
        if (null == mPlaceholders) {
            mPlaceholders = new ArrayList<>();
            final List<Layout> childs = getChildren();
            for (Layout layout : childs) {
                if (layout instanceof LinearContainer) {
                    List<Layout> nextLayout = layout.getChildren();
                    for (Layout child : nextLayout) {
                        if (child instanceof Placeholder) {
                            mPlaceholders.add((Placeholder) child);
                        } else {
                            throw new IllegalArgumentException("Here we should have placeholders, no more levels allowed");
                        }
                    }
                } else {
                    mPlaceholders.add((Placeholder) layout);
                }
            }
        }
        return mPlaceholders;
    }

    public MultiItemLayout(List<Placeholder> children, int totalWeight, int weight) {
        this.totalWeight = totalWeight;
        this.weight = weight;

        // Copies the argument, so later changes to the caller's list do not affect this layout.
        // The hook then runs for the first placeholder before any story is attached.
        mPlaceholders = new ArrayList<>(children);
        if (mPlaceholders.size() > 0) {
            onPlaceHolderAttached(mPlaceholders.get(0));
        }
    }

    /**
     * Leaves mPlaceholders null, so getPlaceholders builds it from children on first use.
     */
    MultiItemLayout() {

    }

    @Override
    public StoryView data() {
        return createContainerStoryView();
    }

    /**
     * Placeholders without an attached story are skipped, so the list can be shorter than the
     * placeholder list.
     */
    protected List<StoryView> asStories(List<Placeholder> placeholders) {
        List<StoryView> stories = new ArrayList<>();
        for (Placeholder placeholder : placeholders) {
            StoryView viewData = placeholder.data();
            if (null != viewData) {
                stories.add(viewData);
            }
        }
        return stories;
    }

    public int getTotalWeight() {
        return totalWeight;
    }

    @Override
    public float weight() {
        return getWeight();
    }

    @Override
    public String debugName() {
        return null;
    }

    @Override
    public void attachStories(StoryProvider storyProvider) {
        for (final Placeholder info : getPlaceholders()) {
            info.attachStories(storyProvider);
            onPlaceHolderAttached(info);
        }
    }

    @Override
    public void cleanStories() {
        for (final Placeholder info : getPlaceholders()) {
            info.cleanStories();
        }
        onStoriesCleaned();
    }

    @Override
    public int fixedDimension(int orientation) {
        // Never fixes a size in either orientation.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected abstract void onStoriesCleaned();

    protected abstract void onPlaceHolderAttached(Placeholder info);

    protected abstract StoryView createContainerStoryView();
}
