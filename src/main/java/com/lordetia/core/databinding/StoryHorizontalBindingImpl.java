/*
 * Binds a horizontal story cell. A StoryHorizontalView supplies text, colours, fonts, paddings,
 * percent widths, an image URL and visibility flags. executeBindings pushes these onto the header,
 * title, subtitle, image, icon and container views, and into the included related-news,
 * share-icons and scoreboard bindings. Each setter stores its variable, ORs in its dirty bit and
 * requests a rebind; executeBindings snapshots and clears those bits, then applies only the groups
 * whose bits are set. The story's ScoreboardVM is observed as local field 0, so a change to it
 * rebinds just the scoreboard model.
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
import com.lordetia.core.viewmodel.ScoreboardVM;
import com.lordetia.core.viewmodel.ShareIconsView;
import com.lordetia.core.viewmodel.story.RelatedNewsVM;
import com.lordetia.core.viewmodel.story.StoryHorizontalView;
import com.lordetia.core.viewmodel.story.StoryPercentView;

/**
 * Implements OnClickListener.Listener so the root's click listener can call back into this
 * binding.
 */
public class StoryHorizontalBindingImpl extends StoryHorizontalBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots are used. Slots 10 to 12 hold the bindings of scoreboard_view,
        // related_news and row_share_icons, included in the containers at slots 9, 4 and 5. Slot
        // 13 is the ads image found by id, and the remaining slots are the root and the tagged
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, 
            new String[] {"related_news"},
            new int[] {11},
            new int[] {R.layout.related_news});
        sIncludes.setIncludes(5, 
            new String[] {"row_share_icons"},
            new int[] {12},
            new int[] {R.layout.row_share_icons});
        sIncludes.setIncludes(9, 
            new String[] {"scoreboard_view"},
            new int[] {10},
            new int[] {R.layout.scoreboard_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ads, 13);
    }
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    /**
     * The included bindings are kept as fields so that invalidation, pending checks, the lifecycle
     * owner and rebinds can be forwarded to each of them.
     */
    @NonNull
    private final RelatedNewsBinding mboundView41;
    @NonNull
    private final RowShareIconsBinding mboundView51;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final ScoreboardViewBinding mboundView91;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback29;

    public StoryHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StoryHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only story.scoreboard is watched, as local
        // field 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[13]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[4]
            , (ReducedLineSpacingTextView) bindings[1]
            , (TextView) bindings[3]
            , (ReducedLineSpacingTextView) bindings[2]
            , (FrameLayout) bindings[9]
            );
        this.bottomBox.setTag(null);
        this.imgContainer.setTag(null);
        this.ivMain.setTag(null);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView41 = (RelatedNewsBinding) bindings[11];
        setContainedBinding(this.mboundView41);
        this.mboundView51 = (RowShareIconsBinding) bindings[12];
        setContainedBinding(this.mboundView51);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView91 = (ScoreboardViewBinding) bindings[10];
        setContainedBinding(this.mboundView91);
        this.relatedNews.setTag(null);
        this.tvHeader.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        this.viewScoreboard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is set here. Masks 0x19 and 0x18 both include 0x10, so the
                // next pass still recomputes every story value, re-reads the scoreboard and
                // attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        mboundView91.invalidateAll();
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding makes this binding pending too, because
        // executeBindings flushes all three.
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known variable id goes to its setter. Any other id leaves variableSet false,
        // telling the caller that this layout has no such variable.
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

    @Override
    public void setShareHandler(@Nullable ShareHandler ShareHandler) {
        // The setter stores the value even when it is unchanged, marks its bit and notifies
        // observers with the same id that setVariable uses. It then requests a rebind.
        this.mShareHandler = ShareHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable StdHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStory(@Nullable StoryHorizontalView Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding receives the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ScoreboardVM registered in executeBindings. For example,
                // with only bit 0x1 set, 0x19 matches but 0x18 does not. The scoreboard is re-read
                // and handed to the scoreboard binding, while every other story view is left
                // untouched.
                return onChangeStoryScoreboard((ScoreboardVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoryScoreboard(ScoreboardVM StoryScoreboard, int fieldId) {
        // Only fieldId 0 is acted on. Notifications for other property ids return false and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made while the views update set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so a setter running on another thread cannot
        // change them partway through this pass.
        ShareHandler shareHandler = mShareHandler;
        StoryHorizontalView story = mStory;
        ScoreboardVM scoreboard = null;
        boolean forceHideScoreboard = false;
        boolean sbInsideContent = false;
        RelatedNewsVM relatedNewsVM = null;
        float contentWidthPercent = 0.0F;
        ShareIconsView shareIconsView = null;
        float imgAspectRatio = 0.0F;
        int subtitleVisibility = 0;
        float cellPadding = 0.0F;
        int iconVisibility = 0;
        String header = null;
        int headerSize = 0;
        int titleSize = 0;
        boolean cellWithoutMargin = false;
        int subtitleSize = 0;
        String title = null;
        String titleFontPath = null;
        String subtitleFontPath = null;
        int headerColor = 0;
        ViewMarginsHelper subtitlePadding = null;
        String subtitle = null;
        int titleColor = 0;
        int headerHeight = 0;
        ViewMarginsHelper titlePadding = null;
        int imgContainerVisibility = 0;
        ViewMarginsHelper headerPadding = null;
        String headerFontPath = null;
        int iconGravity = 0;
        int iconResource = 0;
        int subtitleColor = 0;
        float imageWidthPercent = 0.0F;
        int bgColor = 0;
        String imageUrl = null;

        // Mask 0x19 combines story.scoreboard (0x1), story (0x8) and full invalidate (0x10). Any
        // of these requires re-reading the scoreboard.
        if ((dirtyFlags & 0x19L) != 0) {


            // Mask 0x18 combines story and full invalidate. A scoreboard-only change skips
            // re-reading the other story properties.
            if ((dirtyFlags & 0x18L) != 0) {
                boolean showSubtitle = false;
                boolean showHeader = false;
                boolean cellExtraPadding = false;
                boolean hideIcon = false;

                // With a null story every value keeps its default. The subtitle then becomes GONE,
                // the header height becomes 1 and the image container becomes GONE because
                // imageUrl is null, while the icon stays VISIBLE.
                if (story != null) {
                    // read story.forceHideScoreboard
                    forceHideScoreboard = story.isForceHideScoreboard();
                    // read story.sbInsideContent
                    sbInsideContent = story.isSbInsideContent();
                    // read story.relatedNews
                    relatedNewsVM = story.getRelatedNews();
                    contentWidthPercent = story.getContentWidthPercent();
                    shareIconsView = story.getShareIconsView();
                    imageWidthPercent = story.getImageWidthPercent();
                    header = story.getHeader();
                    headerSize = story.getHeaderSize();
                    showSubtitle = story.isShowSubtitle();
                    bgColor = story.getBgColor();
                    titleSize = story.getTitleSize();
                    cellWithoutMargin = story.isCellWithoutMargin();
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
                    showHeader = story.isShowHeader();
                    titlePadding = story.getTitlePadding();
                    cellExtraPadding = story.isCellExtraPadding();
                    headerPadding = story.getHeaderPadding();
                    headerFontPath = story.getHeaderFontPath();
                    iconGravity = story.getIconGravity();
                    iconResource = story.getIconResource();
                    subtitleColor = story.getSubtitleColor();
                    hideIcon = story.isHideIcon();
                }

                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= showSubtitle ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= showHeader ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= cellExtraPadding ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= hideIcon ? 0x1000L : 0x800L;
                }

                subtitleVisibility = showSubtitle ? View.VISIBLE : View.GONE;
                boolean imageUrlNull = imageUrl == null;
                // -2 is WRAP_CONTENT
                headerHeight = showHeader ? -2 : 1;
                // getDimension returns pixels: cell_extra_padding when the story asks for extra
                // padding, otherwise no_value. The same value is later applied to the root's top
                // and bottom padding.
                cellPadding = mboundView0.getResources()
                        .getDimension(cellExtraPadding ? R.dimen.cell_extra_padding : R.dimen.no_value);
                iconVisibility = hideIcon ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= imageUrlNull ? 0x100L : 0x80L;
                }
                // A null image URL hides the whole image container rather than showing an empty
                // image.
                imgContainerVisibility = imageUrlNull ? View.GONE : View.VISIBLE;
            }

                if (story != null) {
                    // read story.scoreboard
                    scoreboard = story.getScoreboard();
                }
                // Re-registering local field 0 moves the observer to the current scoreboard. If
                // the story or its scoreboard is null the observer is dropped, so only the
                // scoreboard on display reaches onChangeStoryScoreboard.
                updateRegistration(0, scoreboard);
        }
        // Every story-derived view update runs together whenever the story or invalidate bit is
        // set. None of them is compared against its previous value.
        if ((dirtyFlags & 0x18L) != 0) {
            Adapters.setPadding(this.bottomBox, titlePadding);
            // bottomBox, relatedNews and the three text views all take contentWidthPercent, while
            // the image container takes imageWidthPercent together with imgAspectRatio. The
            // boolean and string arguments differ per view and are interpreted by
            // StoryPercentView.
            StoryPercentView.setPercentLayoutAspectRatio(this.bottomBox, 0.0F, contentWidthPercent, false, true, false, (String) null);
            this.imgContainer.setVisibility(imgContainerVisibility);
            StoryPercentView.setPercentLayoutAspectRatio(this.imgContainer, imgAspectRatio, imageWidthPercent, true, false, true, imageUrl);
            // The same sbInsideContent flag goes to both the image container and the scoreboard
            // container.
            StoryHorizontalView.setScoreboardInsideContent(this.imgContainer, sbInsideContent);
            Adapters.setImage((BindingComponent) mBindingComponent, this.ivMain, imageUrl, false, true);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(bgColor));
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, cellPadding);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, cellPadding);
            Adapters.setWholeMargin(this.mboundView0, cellWithoutMargin);
            this.mboundView41.setRelatedNews(relatedNewsVM);
            this.mboundView51.setShareIcons(shareIconsView);
            this.mboundView8.setVisibility(iconVisibility);
            Adapters.setLayoutGravity(this.mboundView8, iconGravity);
            this.mboundView8.setImageResource(iconResource);
            // The scoreboard binding gets forceHide here but its model only in the 0x19 block
            // below. A scoreboard-only change therefore updates the model without touching
            // forceHide.
            this.mboundView91.setForceHide(forceHideScoreboard);
            StoryPercentView.setPercentLayoutAspectRatio(this.relatedNews, 0.0F, contentWidthPercent, false, false, false, imageUrl);
            TextViewBindingAdapter.setText(this.tvHeader, header);
            this.tvHeader.setTextColor(headerColor);
            Adapters.setTextViewFont(this.tvHeader, headerFontPath);
            // The header height is WRAP_CONTENT when the header is shown, and otherwise the value
            // 1 chosen above.
            Adapters.bindLayoutHeight(this.tvHeader, headerHeight);
            Adapters.setPadding(this.tvHeader, headerPadding);
            // setTextSize with a single number takes scaled-pixel units, so the story's sizes are
            // treated as sp.
            this.tvHeader.setTextSize(headerSize);
            StoryPercentView.setPercentLayoutAspectRatio(this.tvHeader, 0.0F, contentWidthPercent, false, false, false, imageUrl);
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
            StoryHorizontalView.setScoreboardInsideContent(this.viewScoreboard, sbInsideContent);
        }
        // The click listener is set only on a full invalidation, which the constructor triggers
        // once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback29);
        }
        // Mask 0x12 combines shareHandler and invalidate. The share icons receive the handler only
        // when it changes or on a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView51.setShareHandler(shareHandler);
        }
        // The scoreboard model is passed on whenever it was re-read, possibly as null.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView91.setModel(scoreboard);
        }
        // The included bindings are flushed last, so they apply the variables that were just set
        // on them in this pass.
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView51);
    }

    /**
     * This binding creates only one callback, with id 1, so sourceId is not consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        StdHandlers Handlers = mHandlers;
        StoryHorizontalView Story = mStory;
        // The flag is true when the handlers are non-null. A click with no handlers set does
        // nothing, and a null story is passed through unchanged.
        boolean HandlersJavaLangObjectNull = (Handlers) != (null);

        if (HandlersJavaLangObjectNull) {
            Handlers.onCellClicked(Story);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): story.scoreboard
        flag 1 (0x2L): shareHandler
        flag 2 (0x4L): handlers
        flag 3 (0x8L): story
        flag 4 (0x10L): null
    flag mapping end*/
}
