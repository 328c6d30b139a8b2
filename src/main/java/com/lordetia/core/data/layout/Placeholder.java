/*
 * Represents a leaf layout standing for one content container by id. attachStories fetches that
 * container's story from the provider, records its horizontal and vertical sizes, and converts
 * positive sizes from dp to pixels. The layout manager reads them through fixedDimension, and
 * cleanStories resets them for the next attach. gapPlaceholder makes a weight-only filler used by
 * linear containers. The story's block color is also exposed as user data.
 */
package com.lordetia.core.data.layout;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.core.util.Pair;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordetia.core.R;
import com.lordetia.core.viewmodel.story.StoryHtmlWidget;
import com.lordetia.core.viewmodel.story.StoryView;
import com.inqbarna.dlayoutmanager.model.DisplayData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Placeholder extends Layout implements DisplayData<StoryView> {

    public static final String GAP_PLACEHOLDER = "gap-placeholder";
    @JsonIgnore
    private int[] dimensions = new int[2];
    String containerId;
    @JsonIgnore
    private StoryView storyView;
    /**
     * When set to anything other than WRAP_CONTENT, it overrides the story's vertical size in
     * setStoryView.
     */
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public Placeholder() {
        Arrays.fill(dimensions, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static Placeholder gapPlaceholder(int weightAmount) {
        Placeholder holder = new Placeholder();
        holder.weight = weightAmount;
        holder.debugName = GAP_PLACEHOLDER;
        // The gap id is also the key used later when the provider is asked for this container's
        // story.
        holder.containerId = GAP_PLACEHOLDER;
        return holder;
    }

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }

    @Override
    public StoryView data() {
        return storyView;
    }

    @Override
    public float weight() {
        return getWeight();
    }

    @Override
    public String debugName() {
        return containerId;
    }

    @Override
    public List<Pair<Integer, Object>> getUserData() {
        // Returns a single pair keyed by R.id.block_color only when the story has a block color,
        // and null otherwise.
        if (storyView != null && storyView.hasBlockColor()) {
            return Collections.singletonList(Pair.create(R.id.block_color, storyView.getBlockColor()));
        }
        return null;
    }

    public void setStoryView(StoryView storyView) {
        this.storyView = storyView;
        // Resets both sizes first, so a null story or a replaced story leaves no stale values.
        Arrays.fill(dimensions, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (storyView != null) {
            dimensions[0] = storyView.getHorizontalDimension();
            dimensions[1] = storyView.getVerticalDimension();
        }

        if (height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            dimensions[1] = height;
        }
    }

    @Override
    public int fixedDimension(int orientation) {
        // Only the vertical dimension of HTML widgets is fixed
        if (orientation == 1) {
            if (storyView instanceof StoryHtmlWidget) {
                // After attachStories this is the pixel height; it is returned only for HTML
                // widget stories.
                return dimensions[orientation];
            }
        }

        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void attachStories(StoryProvider storyProvider) {
        // A second attach without cleanStories in between throws.
        if (storyView != null) {
            throw new IllegalStateException("Unexpected call to attach stories!");
        }
        setStoryView(storyProvider.getStoryForContainer(containerId));

        final DisplayMetrics metrics = storyProvider.getResources().getDisplayMetrics();
        for (int i = 0; i < dimensions.length; i++) {
            // Only positive sizes are converted, so WRAP_CONTENT (a negative constant) and zero
            // pass through. Adding 0.5 before the int cast rounds to the nearest pixel: for
            // example, 101 dp at density 1.5 gives 151.5 + 0.5 = 152.
            if (dimensions[i] > 0) {
                dimensions[i] = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimensions[i], metrics) + 0.5f);
            }
        }
    }

    @Override
    public void cleanStories() {
        // Resets the state so attachStories may run again.
        storyView = null;
        Arrays.fill(dimensions, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
