/*
 * Binds a story cell (header, title, subtitle, second subtitle, optional image, icon and an
 * included share-icons row) to a story view model, click handlers and a share handler. Each setter
 * stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes a snapshot of those bits, clears them and pushes only the affected values into the views.
 * The story drives nearly every view, the share handler goes to the nested share-icons binding,
 * and the handlers are read only when the root is clicked. The nested binding is invalidated,
 * checked for pending work and executed together with this one.
 */
package com.lordetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.lordetia.core.R;
import com.lordetia.core.binding.Adapters;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.generated.callback.OnClickListener;
import com.lordetia.core.helper.ViewMarginsHelper;
import com.lordetia.core.model.handlers.ShareHandler;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.ui.view.ReducedLineSpacingTextView;
import com.lordetia.core.viewmodel.ShareIconsView;
import com.lordetia.core.viewmodel.story.StoryHorizontalView;
import com.lordetia.core.viewmodel.story.StoryPercentView;

public class StoryHorizontalSecondSubtitleBindingImpl extends StoryHorizontalSecondSubtitleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 must match the count passed to mapBindings in the public constructor,
        // because slots 0 to 10 are filled from the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view at index 5 holds the included row_share_icons layout, and its binding lands in
        // slot 9, which the private constructor reads as mboundView5.
        sIncludes.setIncludes(5, 
            new String[] {"row_share_icons"},
            new int[] {9},
            new int[] {R.layout.row_share_icons});
        sViewsWithIds = new SparseIntArray();
        // iv_ads has an id but no binding expression, so it is found by id into slot 10 and passed
        // to the base class, and its tag is not reset like the others.
        sViewsWithIds.put(R.id.iv_ads, 10);
    }
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    /**
     * Binding of the included share-icons row; executeBindings gives it its model and share
     * handler and then runs it through executeBindingsOn.
     */
    @Nullable
    private final RowShareIconsBinding mboundView5;
    @NonNull
    private final ImageView mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback32;

    /**
     * mapBindings walks the inflated root and fills the 11-slot array from view tags, sIncludes
     * and sViewsWithIds; the private constructor casts each slot to its view type.
     */
    public StoryHorizontalSecondSubtitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StoryHorizontalSecondSubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ReducedLineSpacingTextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ReducedLineSpacingTextView) bindings[2]
            );
        // The binding tags are only needed while mapping, so each bound view's tag is reset to
        // null afterwards.
        this.bottomBox.setTag(null);
        this.imgContainer.setTag(null);
        this.ivMain.setTag(null);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (RowShareIconsBinding) bindings[9];
        setContainedBinding(this.mboundView5);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvHeader.setTag(null);
        this.tvSecondSubtitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        // The click listener uses callback id 1, the only source id _internalCallbackOnClick gets.
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x8, so the first
        // pass binds everything, including the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bits 0x1 to 0x4 belong to the three variables; 0x8 is the full-refresh bit and falls
        // inside every mask executeBindings tests (0xc, 0x8, 0x9).
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included row keeps its own dirty flags, so it has to be invalidated separately.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids are the ones the setters pass to notifyPropertyChanged; any other id returns
        // false to show the variable is not part of this layout.
        boolean variableSet = true;
        if (45 == variableId) {
            setShareHandler((ShareHandler) variable);
        }
        else if (19 == variableId) {
            setHandlers((StdHandlers) variable);
        }
        else if (50 == variableId) {
            setStory((StoryHorizontalView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested through mask 0x9, so the handler reaches the share-icons row on the next
     * pass.
     */
    @Override
    public void setShareHandler(@Nullable ShareHandler ShareHandler) {
        this.mShareHandler = ShareHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask in executeBindings, so new handlers update no view; the click callback
     * reads mHandlers when the click happens.
     */
    @Override
    public void setHandlers(@Nullable StdHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested through mask 0xc, so a new story rebinds every story-driven view in one
     * pass.
     */
    @Override
    public void setStory(@Nullable StoryHorizontalView Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareHandler shareHandler = mShareHandler;
        StoryHorizontalView story = mStory;
        // These defaults stay when story is null: all texts are null, subtitle and second subtitle
        // are GONE, the icon is VISIBLE, header height is 1 and the image container is GONE
        // because imageUrl stays null.
        float contentWidthPercent = 0.0F;
        ShareIconsView shareIconsView = null;
        float imgAspectRatio = 0.0F;
        int subtitleVisibility = 0;
        float cellPadding = 0.0F;
        int secondSubtitleVisibility = 0;
        int iconVisibility = 0;
        int secondSubtitleSize = 0;
        String header = null;
        int headerSize = 0;
        int titleSize = 0;
        boolean cellWithoutMargin = false;
        int secondSubtitleColor = 0;
        int subtitleSize = 0;
        String title = null;
        String titleFontPath = null;
        String subtitleFontPath = null;
        int headerColor = 0;
        ViewMarginsHelper subtitlePadding = null;
        String subtitle = null;
        int titleColor = 0;
        ViewMarginsHelper secondSubtitlePadding = null;
        int headerHeight = 0;
        ViewMarginsHelper titlePadding = null;
        int imgContainerVisibility = 0;
        String secondSubtitle = null;
        String secondSubtitleFontPath = null;
        ViewMarginsHelper headerPadding = null;
        String headerFontPath = null;
        int iconGravity = 0;
        int iconResource = 0;
        int subtitleColor = 0;
        float imageWidthPercent = 0.0F;
        int bgColor = 0;
        String imageUrl = null;

        // Mask 0xc is a story change (0x4) or a full refresh (0x8). All story values are read here
        // before any view is touched.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean showSubtitle = false;
            boolean showHeader = false;
            boolean cellExtraPadding = false;
            boolean showSecondSubtitle = false;
            boolean hideIcon = false;

            if (story != null) {
                contentWidthPercent = story.getContentWidthPercent();
                shareIconsView = story.getShareIconsView();
                secondSubtitleSize = story.getSecondSubtitleSize();
                imageWidthPercent = story.getImageWidthPercent();
                header = story.getHeader();
                headerSize = story.getHeaderSize();
                showSubtitle = story.isShowSubtitle();
                bgColor = story.getBgColor();
                titleSize = story.getTitleSize();
                cellWithoutMargin = story.isCellWithoutMargin();
                secondSubtitleColor = story.getSecondSubtitleColor();
                imageUrl = story.getImageUrl();
                subtitleSize = story.getSubtitleSize();
                title = story.getTitle();
                imgAspectRatio = story.getImgAspectRatio();
                titleFontPath = story.getTitleFontPath();
                subtitleFontPath = story.getSubtitleFontPath();
                headerColor = story.getHeaderColor();
                subtitlePadding = story.getSubtitlePadding();
                subtitle = story.getSubtitle();
                titleColor = story.getTitleColor();
                secondSubtitlePadding = story.getSecondSubtitlePadding();
                showHeader = story.isShowHeader();
                titlePadding = story.getTitlePadding();
                cellExtraPadding = story.isCellExtraPadding();
                secondSubtitle = story.getSecondSubtitle();
                secondSubtitleFontPath = story.getSecondSubtitleFontPath();
                headerPadding = story.getHeaderPadding();
                headerFontPath = story.getHeaderFontPath();
                iconGravity = story.getIconGravity();
                iconResource = story.getIconResource();
                subtitleColor = story.getSubtitleColor();
                showSecondSubtitle = story.isShowSecondSubtitle();
                hideIcon = story.isHideIcon();
            }

            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showSubtitle ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showHeader ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= cellExtraPadding ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showSecondSubtitle ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= hideIcon ? 0x800L : 0x400L;
            }

            // Example: showSubtitle true gives VISIBLE; false, including a null story, gives GONE,
            // so the subtitle takes no space.
            subtitleVisibility = showSubtitle ? View.VISIBLE : View.GONE;
            boolean imageUrlNull = imageUrl == null;
            // -2 is WRAP_CONTENT
            headerHeight = showHeader ? -2 : 1;
            // getDimension returns pixels, and the same value is used for the root's top and
            // bottom padding: cell_extra_padding when extra padding is on, no_value otherwise.
            cellPadding = mboundView0.getResources()
                    .getDimension(cellExtraPadding ? R.dimen.cell_extra_padding : R.dimen.no_value);
            secondSubtitleVisibility = showSecondSubtitle ? View.VISIBLE : View.GONE;
            // This one is inverted: hideIcon true hides the icon, so a null story leaves it
            // VISIBLE.
            iconVisibility = hideIcon ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= imageUrlNull ? 0x80L : 0x40L;
            }
            // Only a null imageUrl hides the image container; any non-null url keeps it VISIBLE
            // and also goes to the image loader and the percent-layout calls.
            imgContainerVisibility = imageUrlNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // bottomBox takes titlePadding, the same padding as tvTitle, and its percent layout
            // gets contentWidthPercent with aspect ratio 0 and no url.
            Adapters.setPadding(this.bottomBox, titlePadding);
            StoryPercentView.setPercentLayoutAspectRatio(this.bottomBox, 0.0F, contentWidthPercent, false, true, false, (String) null);
            this.imgContainer.setVisibility(imgContainerVisibility);
            // Only the image container gets imgAspectRatio and imageWidthPercent; every text view
            // shares contentWidthPercent.
            StoryPercentView.setPercentLayoutAspectRatio(this.imgContainer, imgAspectRatio, imageWidthPercent, true, false, true, imageUrl);
            Adapters.setImage((BindingComponent) mBindingComponent, this.ivMain, imageUrl, false, true);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(bgColor));
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, cellPadding);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, cellPadding);
            Adapters.setWholeMargin(this.mboundView0, cellWithoutMargin);
            // The included row stores the share-icons model here but applies it only when
            // executeBindingsOn runs at the end of this method.
            this.mboundView5.setShareIcons(shareIconsView);
            this.mboundView8.setVisibility(iconVisibility);
            Adapters.setLayoutGravity(this.mboundView8, iconGravity);
            this.mboundView8.setImageResource(iconResource);
            TextViewBindingAdapter.setText(this.tvHeader, header);
            this.tvHeader.setTextColor(headerColor);
            Adapters.setTextViewFont(this.tvHeader, headerFontPath);
            Adapters.bindLayoutHeight(this.tvHeader, headerHeight);
            Adapters.setPadding(this.tvHeader, headerPadding);
            // The single-argument setTextSize treats the int as scaled pixels (sp).
            this.tvHeader.setTextSize(headerSize);
            StoryPercentView.setPercentLayoutAspectRatio(this.tvHeader, 0.0F, contentWidthPercent, false, false, false, imageUrl);
            TextViewBindingAdapter.setText(this.tvSecondSubtitle, secondSubtitle);
            this.tvSecondSubtitle.setTextColor(secondSubtitleColor);
            this.tvSecondSubtitle.setVisibility(secondSubtitleVisibility);
            Adapters.setTextViewFont(this.tvSecondSubtitle, secondSubtitleFontPath);
            Adapters.setPadding(this.tvSecondSubtitle, secondSubtitlePadding);
            this.tvSecondSubtitle.setTextSize(secondSubtitleSize);
            StoryPercentView.setPercentLayoutAspectRatio(this.tvSecondSubtitle, 0.0F, contentWidthPercent, false, false, false, imageUrl);
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
            this.tvSubtitle.setTextColor(subtitleColor);
            this.tvSubtitle.setVisibility(subtitleVisibility);
            Adapters.setTextViewFont(this.tvSubtitle, subtitleFontPath);
            Adapters.setPadding(this.tvSubtitle, subtitlePadding);
            this.tvSubtitle.setTextSize(subtitleSize);
            StoryPercentView.setPercentLayoutAspectRatio(this.tvSubtitle, 0.0F, contentWidthPercent, false, false, false, imageUrl);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setTextColor(titleColor);
            Adapters.setTextViewFont(this.tvTitle, titleFontPath);
            Adapters.setPadding(this.tvTitle, titlePadding);
            this.tvTitle.setTextSize(titleSize);
            StoryPercentView.setPercentLayoutAspectRatio(this.tvTitle, 0.0F, contentWidthPercent, false, false, false, imageUrl);
        }
        // The listener object never changes, so it is set only on a full refresh (0x8) and not on
        // variable updates.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView5.setShareHandler(shareHandler);
        }
        // Runs the included row's pending bindings after its share icons and handler are set, so
        // it binds with this pass's values.
        executeBindingsOn(mboundView5);
    }

    /**
     * sourceId is ignored because mCallback32 is the only callback. Reading handlers and story at
     * click time means setHandlers takes effect with no rebind. A null handler makes the click do
     * nothing, while a null story is still passed to onCellClicked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        StdHandlers Handlers = mHandlers;
        StoryHorizontalView Story = mStory;
        boolean HandlersJavaLangObjectNull = (Handlers) != (null);

        if (HandlersJavaLangObjectNull) {
            Handlers.onCellClicked(Story);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
