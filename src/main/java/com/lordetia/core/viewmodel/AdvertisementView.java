/*
 * Story item that carries ad settings: an ad unit id, a list of ad sizes, targeting keywords and
 * an optional callback id. The callback id is turned into a StoryView only when attachStories is
 * called with a StoryProvider, so getCallbackStory returns null before that. performAdView passes
 * the binding component and this model to an AdLayout, which does the loading, and the item is
 * laid out with adv_view.
 */
package com.lordetia.core.viewmodel;

import android.content.res.Resources;

import com.google.android.gms.ads.AdSize;
import com.lordetia.core.R;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.data.contents.MinimalStoryView;
import com.lordetia.core.data.contents.TemplateConfiguration;
import com.lordetia.core.data.layout.Attachable;
import com.lordetia.core.data.layout.StoryProvider;
import com.lordetia.core.ui.view.AdLayout;
import com.lordetia.core.viewmodel.story.StoryView;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AdvertisementView extends MinimalStoryView implements Attachable {
    private String mAdUnitId;
    private String mCallbackId;
    private List<AdSize> mSizes;
    private StoryView mCallbackStory;
    private Map<String, String> mKeywords;

    public AdvertisementView(String id) {
        super(id);
    }

    /**
     * Static entry point that hands the binding component and this model to the AdLayout, which
     * does the actual loading.
     */
    public static void performAdView(BindingComponent bindingComponent, AdLayout view,
                                        AdvertisementView advertisementView) {
        view.loadAd(bindingComponent, advertisementView);
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public void setCallbackId(String callbackId) {
        mCallbackId = callbackId;
    }

    public void setSizes(List<AdSize> sizes) {
        mSizes = sizes;
    }

    public List<AdSize> getSizes() {
        // Gives an empty immutable list when no sizes were set, so callers can loop without a null
        // check; a list that was set is returned as is, not copied.
        return mSizes == null ? Collections.<AdSize>emptyList() : mSizes;
    }

    public void setKeywords(Map<String, String> keywords) {
        mKeywords = keywords;
    }

    /**
     * Unlike getSizes, this returns null when no keywords were ever set.
     */
    public Map<String, String> getKeywords() {
        return mKeywords;
    }

    /**
     * Ad items take nothing from the template configuration, so this does nothing.
     */
    protected void specificConfigurationApply(Resources resources, TemplateConfiguration templateConfiguration) {}

    public StoryView getCallbackStory() {
        // Stays null until attachStories has run with a non-null callback id.
        return mCallbackStory;
    }

    @Override
    public void attachStories(StoryProvider storyProvider) {
        // With no callback id, nothing is looked up and any callback story set earlier is kept.
        if (mCallbackId != null) {
            mCallbackStory = storyProvider.getStoryForContainer(mCallbackId);
        }
    }

    @Override
    public String toString() {
        return "AddView(" + getId() + ")";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.adv_view;
    }
}
