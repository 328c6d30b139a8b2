/*
 * Binds a SliderContainerView, story, to the SliderFrame root and to four inner views: plain Views
 * at 1 and 3 and arrow ImageViews at 2 and 4. The story's views, item count and device mode feed
 * Adapters.bindStoriesToSliderFrame, and its arrow resources set the two images. Left and right
 * visibility flow both ways. Story values go out to the frame and the inner views, and side
 * changes on the frame come back through two inverse listeners that call the story's setters. Taps
 * on the arrows call prev() or next() on the frame. Dirty bits in mDirtyFlags decide which of
 * these updates each executeBindings pass runs.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lordetia.core.conf.BindingComponent;

import java.util.List;

public class SliderViewBindingImpl extends SliderViewBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // Inverse Binding Event Handlers
        private androidx.databinding.InverseBindingListener mainSliderFrameleftVisibilityAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of story.leftVisibility
                //         is story.setLeftVisibility((int) callbackArg_0)
                int callbackArg0 = com.lordetia.core.viewmodel.SliderContainerViewBase.inverseConversionOfLeftVisibility(mainSliderFrame);
                // localize variables for thread safety
                // story
                com.lordetia.core.viewmodel.SliderContainerView story = mStory;
                // story != null
                boolean storyJavaLangObjectNull = false;
                storyJavaLangObjectNull = (story) != (null);
                if (storyJavaLangObjectNull) {


                    story.setLeftVisibility(callbackArg0);
                }
            }
        };
        /**
         * Mirrors the left listener for the right side: inverseConversionOfRightVisibility is
         * written into story.setRightVisibility, and nothing happens while story is null.
         */
        private androidx.databinding.InverseBindingListener mainSliderFramerightVisibilityAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of story.rightVisibility
                //         is story.setRightVisibility((int) callbackArg_0)
                int callbackArg0 = com.lordetia.core.viewmodel.SliderContainerViewBase.inverseConversionOfRightVisibility(mainSliderFrame);
                // localize variables for thread safety
                // story
                com.lordetia.core.viewmodel.SliderContainerView story = mStory;
                // story != null
                boolean storyJavaLangObjectNull = false;
                storyJavaLangObjectNull = (story) != (null);
                if (storyJavaLangObjectNull) {


                    story.setRightVisibility(callbackArg0);
                }
            }
        };

    // OnClick Listener fields
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback15;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows this to the
     * full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public SliderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views: the SliderFrame at index 0 and the inner views 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SliderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is passed, and the story uses it.
        super(bindingComponent, root, 1
            , (com.lordetia.core.ui.view.SliderFrame) bindings[0]
            );
        // Fails during construction when no binding component was supplied. executeBindings calls
        // getBinder() on that component and casts it to BindingComponent, so it must be present.
        this.ensureBindingComponentIsNotNull(com.lordetia.core.viewmodel.SliderContainerViewBase.Binder.class);
        this.mainSliderFrame.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Listeners
        mCallback16 = new com.lordetia.core.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers a full refresh, because every mask in executeBindings (0xf,
                // 0x9, 0xb, 0xd and 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is accepted, and it goes to setStory. Any other id returns false.
        if (50 == variableId) {
            setStory((com.lordetia.core.viewmodel.SliderContainerView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStory(@Nullable com.lordetia.core.viewmodel.SliderContainerView Story) {
        // Registers the story as observed slot 0, so its property events reach onChangeStory.
        updateRegistration(0, Story);
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStory((com.lordetia.core.viewmodel.SliderContainerView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStory(com.lordetia.core.viewmodel.SliderContainerView Story, int fieldId) {
        // fieldId 0 sets 0x1, which reruns every update. fieldId 24 sets 0x2, which the flag
        // mapping names as leftVisibility and which refreshes only the left side through mask 0xb.
        // fieldId 38 sets 0x4, named rightVisibility, which refreshes only the right side through
        // mask 0xd. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so an inverse-listener
            // write or another event during this pass sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordetia.core.viewmodel.SliderContainerView story = mStory;
        int storyNumItems = 0;
        int storyArrowRight = 0;
        List storyViews = null;
        boolean deviceModeInt1 = false;
        int storyArrowLeft = 0;
        int storyRightVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDeviceModeInt1View_GONEDeviceModeInt1View_VISIBLE = 0;
        int storyDeviceMode = 0;
        int storyLeftVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDeviceModeInt1View_GONEDeviceModeInt1View_GONE = 0;

        // Mask 0xf includes every input bit. deviceMode is read whenever any bit is set, because
        // both side computations below depend on deviceModeInt1.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0x9 means that only a replaced story or a full refresh rereads numItems,
            // storyViews and the arrow resources. A visibility event alone leaves them as they
            // were.
            if ((dirtyFlags & 0x9L) != 0) {

                if (story != null) {
                    // read story.numItems
                    storyNumItems = story.getNumItems();
                    // read story.storyViews
                    storyViews = story.getStoryViews();
                    // read story.arrowRight
                    storyArrowRight = story.getArrowRight();
                    // read story.arrowLeft
                    storyArrowLeft = story.getArrowLeft();
                }
            }
            // Mask 0xb is a replaced story, a leftVisibility event or a full refresh.
            if ((dirtyFlags & 0xbL) != 0) {



                    if (story != null) {
                        // read story.leftVisibility
                        storyLeftVisibility = story.getLeftVisibility();
                    }
            }
            // Mask 0xd is a replaced story, a rightVisibility event or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (story != null) {
                        // read story.rightVisibility
                        storyRightVisibility = story.getRightVisibility();
                    }
            }


                // With a null story every read stays 0, so deviceModeInt1 is false and each side
                // receives visibility 0, the value of View.VISIBLE.
                if (story != null) {
                    // read story.deviceMode
                    storyDeviceMode = story.getDeviceMode();
                }


                // read story.deviceMode == 1
                deviceModeInt1 = (storyDeviceMode) == (1);
            if((dirtyFlags & 0xdL) != 0) {
                if(deviceModeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(deviceModeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: with deviceMode 1, the plain Views 1 and 3 are forced to View.GONE while the
        // frame and both arrow images still get the story's own visibility. With deviceMode 0, all
        // of them get the story's value.
        if ((dirtyFlags & 0xdL) != 0) {
                // read deviceModeInt1 ? android.view.View.GONE : story.rightVisibility
                androidxDatabindingViewDataBindingSafeUnboxDeviceModeInt1View_GONEDeviceModeInt1View_VISIBLE = ((deviceModeInt1) ? (android.view.View.GONE) : (storyRightVisibility));
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // read deviceModeInt1 ? android.view.View.GONE : story.leftVisibility
                androidxDatabindingViewDataBindingSafeUnboxDeviceModeInt1View_GONEDeviceModeInt1View_GONE = ((deviceModeInt1) ? (android.view.View.GONE) : (storyLeftVisibility));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The left side updates three targets. The frame gets the raw leftVisibility, inner
            // View 1 gets the device-mode result computed above, and the left arrow image gets the
            // raw value, both of the inner ones through the component's Binder.
            com.lordetia.core.viewmodel.SliderContainerViewBase.bindLeftSide(this.mainSliderFrame, storyLeftVisibility);
            this.mBindingComponent.getBinder().bindLeftSideForInner(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxDeviceModeInt1View_GONEDeviceModeInt1View_GONE);
            this.mBindingComponent.getBinder().bindLeftSideForInner(this.mboundView2, storyLeftVisibility);
        }
        // The right side is updated the same way, with inner View 3 taking the device-mode result
        // and the right arrow image taking the raw rightVisibility.
        if ((dirtyFlags & 0xdL) != 0) {

            com.lordetia.core.viewmodel.SliderContainerViewBase.bindRightSide(this.mainSliderFrame, storyRightVisibility);
            this.mBindingComponent.getBinder().bindRightSideForInner(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxDeviceModeInt1View_GONEDeviceModeInt1View_VISIBLE);
            this.mBindingComponent.getBinder().bindRightSideForInner(this.mboundView4, storyRightVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Passes the component cast to BindingComponent and null for the final LinearLayout
            // argument. It runs only when the story is replaced or on a full refresh, under mask
            // 0x9.
            com.lordetia.core.binding.Adapters.bindStoriesToSliderFrame((BindingComponent) this.mBindingComponent, this.mainSliderFrame, storyViews, storyNumItems, storyDeviceMode, (android.widget.LinearLayout) null);
            this.mboundView2.setImageResource(storyArrowLeft);
            this.mboundView4.setImageResource(storyArrowRight);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listeners are attached once, on a full refresh, with null passed for the
            // SideVisibleListener argument. After that, frame side changes reach the story through
            // the two listener fields.
            com.lordetia.core.viewmodel.SliderContainerViewBase.inverseBindLeftSide(this.mainSliderFrame, (com.lordetia.core.ui.view.SliderFrame.SideVisibleListener)null, mainSliderFrameleftVisibilityAttrChanged);
            com.lordetia.core.viewmodel.SliderContainerViewBase.inverseBindRightSide(this.mainSliderFrame, (com.lordetia.core.ui.view.SliderFrame.SideVisibleListener)null, mainSliderFramerightVisibilityAttrChanged);
            this.mboundView2.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The final mainSliderFrame field is copied to a local. Source id 2 calls next() and
        // source id 1 calls prev(), and any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // mainSliderFrame != null
                boolean mainSliderFrameJavaLangObjectNull = false;
                // mainSliderFrame
                com.lordetia.core.ui.view.SliderFrame mainSliderFrame = this.mainSliderFrame;
                // mainSliderFrame != null
                mainSliderFrameJavaLangObjectNull = (mainSliderFrame) != (null);
                if (mainSliderFrameJavaLangObjectNull) {


                    mainSliderFrame.next();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // mainSliderFrame
                com.lordetia.core.ui.view.SliderFrame mainSliderFrame = this.mainSliderFrame;
                // mainSliderFrame != null
                boolean mainSliderFrameJavaLangObjectNull = false;
                // mainSliderFrame != null
                mainSliderFrameJavaLangObjectNull = (mainSliderFrame) != (null);
                if (mainSliderFrameJavaLangObjectNull) {


                    mainSliderFrame.prev();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): story
        flag 1 (0x2L): story.leftVisibility
        flag 2 (0x4L): story.rightVisibility
        flag 3 (0x8L): null
        flag 4 (0x10L): story.deviceMode == 1 ? View.GONE : story.rightVisibility
        flag 5 (0x20L): story.deviceMode == 1 ? View.GONE : story.rightVisibility
        flag 6 (0x40L): story.deviceMode == 1 ? View.GONE : story.leftVisibility
        flag 7 (0x80L): story.deviceMode == 1 ? View.GONE : story.leftVisibility
    flag mapping end*/
}
