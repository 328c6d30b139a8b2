/*
 * Shows its placeholders' stories as a slider. The view gets the attached stories, an
 * items-per-page count taken from the first placeholder's weight, and the device mode read from
 * the provider's configuration.
 */
package com.lordetia.core.data.layout;

import android.content.res.Resources;

import androidx.core.util.Pair;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordetia.core.viewmodel.SliderContainerView;

import java.util.List;

public class SliderLayout extends MultiItemLayout {

    @JsonIgnore
    private int mNumItems;

    private int mDeviceMode;

    @JsonIgnore
    private Resources mResources;

    public SliderLayout(List<Placeholder> children, int parentWeigth, int mWeight) {
        super(children, parentWeigth, mWeight);
    }

    SliderLayout() {

    }

    @Override
    protected SliderContainerView createContainerStoryView() {
        return new SliderContainerView(asStories(getPlaceholders()), mNumItems, mDeviceMode);
    }

    @Override
    public List<Pair<Integer, Object>> getUserData() {
        return null;
    }

    @Override
    public void attachStories(StoryProvider serviceConfig) {
        // Calls super first, so the placeholders are attached and the hook has run before the
        // device mode is read.
        super.attachStories(serviceConfig);

        mDeviceMode = serviceConfig.getServiceConfiguration().getDeviceMode();
        mResources = serviceConfig.getResources();
    }

    @Override
    protected void onPlaceHolderAttached(Placeholder child) {
        if (0 == mNumItems) {
            if (child.getWeight() == 1) {
                mNumItems = 1;
            } else {
                final int parentWeight = getTotalWeight();

                // The parent total, or 12 when it is zero, is divided by the child's weight and
                // truncated. For example, 12 / 4 gives 3, and 0 / 5 uses 12 / 5 = 2.4, which gives
                // 2.
                mNumItems = (int) ((parentWeight == 0 ? 12 : parentWeight) / child.weight());
            }
        }
    }

    @Override
    protected void onStoriesCleaned() {
        // Reset so the next attach computes the count again from the first placeholder.
        mNumItems = 0;
    }
}
