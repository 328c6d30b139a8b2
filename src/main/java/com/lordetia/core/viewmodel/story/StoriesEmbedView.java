/*
 * View model that nests two story views in one cell, each with its own child height. It picks one
 * of two multi-view layouts from the template name. A static helper makes the first child fill the
 * remaining space of a LinearLayout.
 */
package com.lordetia.core.viewmodel.story;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lordetia.core.R;
import com.lordetia.core.data.contents.TemplateConfiguration;

import java.util.List;

public class StoriesEmbedView extends StoryViewBase {

    private StoryViewBase mStoryView1;
    private StoryViewBase mStoryView2;
    private final int mFirstChildHeight;
    private final int mSecondChildHeight;
    private int mLayout;
    private List<StoryView> mStoryViews;

    public StoriesEmbedView(List<StoryView> storyViews, int firstChildHeight,
                            int secondChildHeight, String templateName){
        mFirstChildHeight = firstChildHeight;
        mSecondChildHeight = secondChildHeight;

        // Catching any exception also covers an entry that is not a StoryViewBase. If the first
        // entry succeeds and the second fails, mStoryView1 is set and mStoryView2 stays null, and
        // the full list is still kept below.
        try {
            mStoryView1 =(StoryViewBase) storyViews.get(0);
            mStoryView2 =(StoryViewBase) storyViews.get(1);
        } catch (Exception ignored) {
            // ignore if not exists two views
        }
        this.mStoryViews = storyViews;
        // templateName must not be null. Only "estandar-md" selects the horizontal layout; every
        // other name uses multi_view.
        mLayout = templateName.equals("estandar-md") ? R.layout.multi_view_horizontal : R.layout.multi_view;
    }

    @Override
    protected void specificConfigurationApply(Resources res, TemplateConfiguration config) {
        this.getDeviceMode();
    }

    public List<StoryView> getStoryViews() {
        return mStoryViews;
    }

    @Override
    public int getLayoutRes(){ return mLayout; }

    public StoryViewBase getStoryView1() {
        return mStoryView1;
    }

    public StoryViewBase getStoryView2() {
        return mStoryView2;
    }

    public int getFirstChildHeight() {
        return mFirstChildHeight;
    }

    public int getSecondChildHeight() {
        return mSecondChildHeight;
    }

    public static void adjustLavanguardiaFirstItem(View firstChild, StoryViewBase model) {

        // Height 0 with weight 1 makes the first child take the space left over in a LinearLayout
        // parent. Children of any other parent type are left unchanged.
        ViewGroup.LayoutParams layoutParams = firstChild.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutParams;
            lp.height = 0;
            lp.weight = 1;
        }
    }

}
