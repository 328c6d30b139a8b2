/*
 * Concrete binding for story_full that pushes the fields of a StoryFullView onto the box, icon,
 * image, gradient, header and title views and onto an included row_share_icons binding. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind; executeBindings
 * later reads and clears those bits under the lock and updates only the views that depend on the
 * changed variables. The story drives nearly every view, the ShareHandler only reaches the
 * included binding, and the StdHandlers is read only when the root is clicked. invalidateAll,
 * which the constructor calls, sets the bit that forces a full pass, so the first executeBindings
 * fills every view.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lordetia.core.R;
import com.lordetia.core.binding.Adapters;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.model.handlers.ShareHandler;
import com.lordetia.core.viewmodel.ShareIconsView;
import com.lordetia.core.viewmodel.story.StoryFullView;

public class StoryFullBindingImpl extends StoryFullBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. Slot 7, the FrameLayout, hosts an include of row_share_icons whose
        // binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(7, 
            new String[] {"row_share_icons"},
            new int[] {8},
            new int[] {com.lordetia.core.R.layout.row_share_icons});
        // No view is looked up by id; every view comes from a tagged slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.inqbarna.commonwidgets.ARatioFrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @Nullable
    private final com.lordetia.core.databinding.RowShareIconsBinding mboundView71;
    // listeners
    private final android.view.View.OnClickListener mCallback35;

    /**
     * mapBindings walks the inflated hierarchy and fills the nine slots that the private
     * constructor then unpacks.
     */
    public StoryFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StoryFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed: 0 root, 1 image, 2 gradient view, 3 icon, 4 box, 5 title, 6 header,
        // 7 share container, 8 included binding. Zero observed local fields are passed, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.lordetia.core.ui.view.ReducedLineSpacingTextView) bindings[5]
            );
        this.box.setTag(null);
        this.ivIcon.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (com.inqbarna.commonwidgets.ARatioFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.lordetia.core.databinding.RowShareIconsBinding) bindings[8];
        // Registers the include as a child so that its lifecycle and pending state are tied to
        // this binding.
        setContainedBinding(this.mboundView71);
        this.tvHeader.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means invalidate everything: executeBindings tests it together with the
                // story bit (0xa) and the share-handler bit (0x9), and on its own for the click
                // listener.
                mDirtyFlags = 0x8L;
        }
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include counts as pending even when this binding is clean, because its own bindings
        // run only inside executeBindings.
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids matched here are the same ones each setter passes to notifyPropertyChanged. Any
        // other id leaves everything unchanged and returns false.
        if (45 == variableId) {
            setShareHandler((com.lordetia.core.model.handlers.ShareHandler) variable);
        }
        else if (50 == variableId) {
            setStory((com.lordetia.core.viewmodel.story.StoryFullView) variable);
        }
        else if (19 == variableId) {
            setHandlers((com.lordetia.core.model.handlers.StdHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareHandler(@Nullable com.lordetia.core.model.handlers.ShareHandler ShareHandler) {
        this.mShareHandler = ShareHandler;
        synchronized(this) {
            // Bit 0x1 only drives the share handler of the include; no view of this layout reads
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setStory(@Nullable com.lordetia.core.viewmodel.story.StoryFullView Story) {
        this.mStory = Story;
        synchronized(this) {
            // Bit 0x2 triggers re-reading every StoryFullView getter and reapplying all of the
            // story-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.lordetia.core.model.handlers.StdHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings. Handlers are read only when a click
            // arrives, so a new value takes effect without redrawing anything.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same owner as this one.
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that a setter running during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so a concurrent setter cannot change them partway
        // through the pass.
        ShareHandler shareHandler = mShareHandler;
        StoryFullView story = mStory;
        ShareIconsView shareIconsView = null;
        String header = null;
        String title = null;
        String imageUrl = null;
        String headerFontPath = null;
        String titleFontPath = null;
        int titleGravity = 0;
        int headerSize = 0;
        int titleColor = 0;
        int titleSize = 0;
        int boxHeight = 0;
        int boxWidth = 0;
        int boxGravity = 0;
        int boxBgColor = 0;
        int iconGravity = 0;
        int iconResource = 0;
        int headerColor = 0;
        float imgAspectRatio = 0f;
        boolean cellWithoutMargin = false;
        boolean showGradient = false;
        boolean extraTitleBottomMargin = false;
        boolean hideIcon = false;
        boolean hideHeader = false;
        int shareIconsGravity = 0;
        int gradientVisibility = 0;
        int headerVisibility = 0;
        int iconVisibility = 0;
        float titlePaddingBottom = 0f;

        // 0xa covers a story change or a full invalidation. With a null story, every value keeps
        // the default declared above.
        if ((dirtyFlags & 0xaL) != 0) {
                if (story != null) {
                    shareIconsView = story.getShareIconsView();
                    showGradient = story.isShowGradient();
                    titleGravity = story.getTitleGravity();
                    header = story.getHeader();
                    headerSize = story.getHeaderSize();
                    titleColor = story.getTitleColor();
                    titleSize = story.getTitleSize();
                    boxHeight = story.getBoxHeight();
                    cellWithoutMargin = story.isCellWithoutMargin();
                    imageUrl = story.getImageUrl();
                    imgAspectRatio = story.getImgAspectRatio();
                    title = story.getTitle();
                    boxGravity = story.getBoxGravity();
                    extraTitleBottomMargin = story.isExtraTitleBottomMargin();
                    titleFontPath = story.getTitleFontPath();
                    iconGravity = story.getIconGravity();
                    headerFontPath = story.getHeaderFontPath();
                    iconResource = story.getIconResource();
                    boxWidth = story.getBoxWidth();
                    boxBgColor = story.getBoxBgColor();
                    hideIcon = story.isHideIcon();
                    headerColor = story.getHeaderColor();
                    hideHeader = story.isHideHeader();
                }

                // conditional flags for story.showGradient, extraTitleBottomMargin, hideIcon and hideHeader
                dirtyFlags |= showGradient ? 0x80L : 0x40L;
                dirtyFlags |= extraTitleBottomMargin ? 0x800L : 0x400L;
                dirtyFlags |= hideIcon ? 0x200L : 0x100L;
                dirtyFlags |= hideHeader ? 0x20L : 0x10L;

                // A null ShareIconsView yields gravity 0, and null is then passed to the include
                // through setShareIcons.
                shareIconsGravity = shareIconsView != null ? shareIconsView.getGravity() : 0;
                // read story.showGradient ? View.VISIBLE : View.GONE
                gradientVisibility = showGradient ? View.VISIBLE : View.GONE;
                // read story.extraTitleBottomMargin ? @dimen/sf_shadow_padding_bottom : @dimen/no_value
                titlePaddingBottom = tvTitle.getResources().getDimension(extraTitleBottomMargin ? R.dimen.sf_shadow_padding_bottom : R.dimen.no_value);
                // read story.hideHeader ? View.GONE : View.VISIBLE
                headerVisibility = hideHeader ? View.GONE : View.VISIBLE;
                // read story.hideIcon ? View.GONE : View.VISIBLE
                iconVisibility = hideIcon ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // convertColorToDrawable wraps the int in a ColorDrawable, so the default 0 yields a
            // fully transparent background.
            ViewBindingAdapter.setBackground(this.box, Converters.convertColorToDrawable(boxBgColor));
            Adapters.setLayoutGravity(this.box, boxGravity);
            Adapters.setFLWidth(this.box, boxWidth, boxHeight);
            this.ivIcon.setVisibility(iconVisibility);
            Adapters.setLayoutGravity(this.ivIcon, iconGravity);
            this.ivIcon.setImageResource(iconResource);
            Adapters.setImage((BindingComponent) mBindingComponent, this.ivImage, imageUrl, false, true);
            Adapters.setWholeMargin(this.mboundView0, cellWithoutMargin);
            this.mboundView0.setTargetAspectRatio(imgAspectRatio);
            this.mboundView2.setVisibility(gradientVisibility);
            Adapters.setLayoutGravity(this.mboundView7, shareIconsGravity);
            this.mboundView71.setShareIcons(shareIconsView);
            TextViewBindingAdapter.setText(this.tvHeader, header);
            this.tvHeader.setTextColor(headerColor);
            this.tvHeader.setVisibility(headerVisibility);
            Adapters.setTextViewFont(this.tvHeader, headerFontPath);
            // The int is widened to float and, as with TextView.setTextSize(float), interpreted as
            // scaled pixels. A null story therefore sets size 0.
            this.tvHeader.setTextSize(headerSize);
            this.tvTitle.setGravity(titleGravity);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setTextColor(titleColor);
            ViewBindingAdapter.setPaddingBottom(this.tvTitle, titlePaddingBottom);
            Adapters.setTextViewFont(this.tvTitle, titleFontPath);
            this.tvTitle.setTextSize(titleSize);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full invalidation, because mCallback35 never changes after
            // construction.
            this.mboundView0.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read shareHandler
                this.mboundView71.setShareHandler(shareHandler);
        }
        // Runs on every pass so that the values just handed to the include are applied in the same
        // frame.
        executeBindingsOn(mboundView71);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
        // story
        com.lordetia.core.viewmodel.story.StoryFullView story = mStory;

        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {

            handlers.onCellClicked(story);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
