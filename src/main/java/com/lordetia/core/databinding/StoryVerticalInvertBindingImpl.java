/*
 * Turns a StoryVerticalInvertView model, a share handler and click handlers into view state for
 * the story_vertical_invert layout and its four included layouts. Each setter stores its variable,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, reapplies only the view properties whose bits are set, and then flushes the included
 * bindings. The story's ScoreboardVM is observed as local field 0, so its notifications also mark
 * the binding dirty. Clicks on the root layout come back to _internalCallbackOnClick, which hands
 * the current story to the current handlers.
 */
package com.lordetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordetia.core.R;
import com.lordetia.core.model.handlers.ShareHandler;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.viewmodel.ScoreboardVM;
import com.lordetia.core.viewmodel.story.StoryVerticalInvertView;

/**
 * Also implements the click-callback listener, so clicks on the root layout are routed back into
 * this binding.
 */
public class StoryVerticalInvertBindingImpl extends StoryVerticalInvertBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 13 slots match the 13 passed to mapBindings. Each setIncludes call pairs a parent slot
    // with the slot that holds the included binding: parent 0 holds scoreboard_view at 11, parent
    // 1 holds related_news at 9, parent 5 holds row_share_icons at 10, and parent 6 holds
    // row_caption at 12. The constructor reads these same indices.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"scoreboard_view"},
        new int[] {11},
        new int[] {R.layout.scoreboard_view});
    sIncludes.setIncludes(1, 
        new String[] {"related_news"},
        new int[] {9},
        new int[] {R.layout.related_news});
    sIncludes.setIncludes(5, 
        new String[] {"row_share_icons"},
        new int[] {10},
        new int[] {R.layout.row_share_icons});
    sIncludes.setIncludes(6, 
        new String[] {"row_caption"},
        new int[] {12},
        new int[] {R.layout.row_caption});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @Nullable
  private final com.lordetia.core.databinding.RelatedNewsBinding mboundView11;
  @NonNull
  private final android.widget.FrameLayout mboundView5;
  @Nullable
  private final com.lordetia.core.databinding.RowShareIconsBinding mboundView51;
  @NonNull
  private final com.inqbarna.commonwidgets.ARatioFrameLayout mboundView6;
  @Nullable
  private final com.lordetia.core.databinding.RowCaptionBinding mboundView61;
  @NonNull
  private final android.widget.ImageView mboundView8;
  // listeners
  private final android.view.View.OnClickListener mCallback2;

  /**
   * Bit set of pending changes, guarded by synchronized(this). It starts with every bit set, but
   * the constructor's invalidateAll replaces it with 0x20 before any binding runs.
   */
  private long mDirtyFlags = -1L;

  public StoryVerticalInvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root view tree and fills the 13-slot array that the private
      // constructor casts into typed fields.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private StoryVerticalInvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The value 2 is the number of observable local fields, matching the two cases in
      // onFieldChange. Array slots 7, 2, 4, 3 and 11 become ivMain, tvHeader, tvSubtitle, tvTitle
      // and viewScoreboard.
      super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[7]
      , (android.widget.TextView) bindings[2]
      , (com.lordetia.core.ui.view.ReducedLineSpacingTextView) bindings[4]
      , (com.lordetia.core.ui.view.ReducedLineSpacingTextView) bindings[3]
      , (com.lordetia.core.databinding.ScoreboardViewBinding) bindings[11]
      );
    // Clearing the tags removes the markers that were used during mapping.
    this.ivMain.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.lordetia.core.databinding.RelatedNewsBinding) bindings[9];
    // Registers each included binding as a child of this binding, so its rebind requests go
    // through this binding.
    setContainedBinding(this.mboundView11);
    this.mboundView5 = (android.widget.FrameLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView51 = (com.lordetia.core.databinding.RowShareIconsBinding) bindings[10];
    setContainedBinding(this.mboundView51);
    this.mboundView6 = (com.inqbarna.commonwidgets.ARatioFrameLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView61 = (com.lordetia.core.databinding.RowCaptionBinding) bindings[12];
    setContainedBinding(this.mboundView61);
    this.mboundView8 = (android.widget.ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.tvHeader.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTitle.setTag(null);
    setContainedBinding(this.viewScoreboard);
    setRootTag(root);
    // listeners
    mCallback2 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
    // Schedules the first full bind, so the views are filled even if no setter is ever called; in
    // that case the story is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the value rather than ORing it in. Bit 0x20 is part of every mask that
        // executeBindings tests (0x29, 0x28, 0x24 and 0x20), so this one bit forces every branch
        // to run. The included bindings are invalidated as well.
        mDirtyFlags = 0x20L;
    }
    mboundView11.invalidateAll();
    mboundView51.invalidateAll();
    viewScoreboard.invalidateAll();
    mboundView61.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own flags under the lock. The included bindings are asked only after the lock
        // is released, and pending work in any one of them makes the result true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView51.hasPendingBindings()) {
        return true;
    }
    if (viewScoreboard.hasPendingBindings()) {
        return true;
    }
    if (mboundView61.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns false for an id this layout does not declare, so the caller can tell the variable
      // did not apply. A value of the wrong type for a known id fails the cast.
      if (45 == variableId) {
          setShareHandler((ShareHandler) variable);
      }
      else if (50 == variableId) {
          setStory((StoryVerticalInvertView) variable);
      }
      else if (19 == variableId) {
          setHandlers((StdHandlers) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setShareHandler(@Nullable ShareHandler ShareHandler) {
    this.mShareHandler = ShareHandler;
    synchronized(this) {
        // Bit 0x4 feeds the 0x24 branch in executeBindings, which forwards the handler to the
        // share-icons include.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  public void setStory(@Nullable StoryVerticalInvertView Story) {
    this.mStory = Story;
    synchronized(this) {
        // Bit 0x8 is part of masks 0x29 and 0x28, so a new story re-reads every story property and
        // re-registers its scoreboard.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  public void setHandlers(@Nullable StdHandlers Handlers) {
    this.mHandlers = Handlers;
    synchronized(this) {
        // No mask in executeBindings includes 0x10. The handlers are read from mHandlers at click
        // time instead, so a new value applies from the next click.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner down to all four included bindings, so they share this binding's lifecycle
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView51.setLifecycleOwner(lifecycleOwner);
    viewScoreboard.setLifecycleOwner(lifecycleOwner);
    mboundView61.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is whichever ScoreboardVM executeBindings last registered, and field 1 is the
    // viewScoreboard binding. A true return tells the base class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeStoryScoreboard((ScoreboardVM) object, fieldId);
      case 1 :
        return onChangeViewScoreboard((ScoreboardViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStoryScoreboard(ScoreboardVM StoryScoreboard, int fieldId) {
    // Only fieldId 0 sets bit 0x1. Notifications for any other field id are ignored and return
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewScoreboard(ScoreboardViewBinding ViewScoreboard, int fieldId) {
    // The same rule applies to the included scoreboard binding, recorded as bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under one lock means a setter that runs during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts at null, 0 or false. With a null story the views therefore get null text,
    // colour 0, size 0 and icon resource 0.
    int androidLayoutVisibilityTvHeaderInt = 0;
    int androidLayoutVisibilityIvIconializedInt = 0;
    boolean storyHideIcon = false;
    com.lordetia.core.viewmodel.ShareIconsView storyShareIconsView = null;
    java.lang.String storyHeader = null;
    com.lordetia.core.viewmodel.story.RelatedNewsVM storyRelatedNews = null;
    java.lang.String storyHeaderFontPath = null;
    int androidGravityStoryHeaderGravity = 0;
    int androidLayoutVisibilityTvSubtitleInt = 0;
    java.lang.String storySubtitle = null;
    int androidGravityStorySubtitleGravity = 0;
    java.lang.String storySubtitleFontPath = null;
    int androidTextColorTvSubtitle = 0;
    com.lordetia.core.model.handlers.ShareHandler shareHandler = mShareHandler;
    int androidGravityStoryTitleGravity = 0;
    java.lang.String storyTitleFontPath = null;
    java.lang.String storyTitle = null;
    int androidGravityIvIconialized = 0;
    com.lordetia.core.viewmodel.story.StoryVerticalInvertView story = mStory;
    int androidTextColorTvHeader = 0;
    int androidTextColorTvTitle = 0;
    int storyBgColor = 0;
    int storyIconResource = 0;
    int androidTextSizeTvHeader = 0;
    java.lang.String storyImageUrl = null;
    int androidTextSizeTvSubtitle = 0;
    boolean storyIsCellWithoutMargin = false;
    float storyImgAspectRatio = 0;
    com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
    int androidTextSizeTvTitle = 0;
    com.lordetia.core.viewmodel.ScoreboardVM storyScoreboard = null;

    // Mask 0x29 combines the scoreboard bit (0x1), the story bit (0x8) and the full-invalidation
    // bit (0x20).
    if ((dirtyFlags & 0x29L) != 0) {


        // Mask 0x28 (story or full invalidation) gates every plain story property, so a scoreboard
        // notification alone (0x1) skips these reads.
        if ((dirtyFlags & 0x28L) != 0) {

                if (story != null) {
                    // read story.hideIcon
                    storyHideIcon = story.isHideIcon();
                    // read story.shareIconsView
                    storyShareIconsView = story.getShareIconsView();
                    // read story.header
                    storyHeader = story.getHeader();
                    // read story.relatedNews
                    storyRelatedNews = story.getRelatedNews();
                    // read story.headerFontPath
                    storyHeaderFontPath = story.getHeaderFontPath();
                    // read story.headerGravity
                    androidGravityStoryHeaderGravity = story.getHeaderGravity();
                    // read story.subtitle
                    storySubtitle = story.getSubtitle();
                    // read story.subtitleFontPath
                    storySubtitleFontPath = story.getSubtitleFontPath();
                    // read story.subtitleColor
                    androidTextColorTvSubtitle = story.getSubtitleColor();
                    // read story.titleGravity
                    androidGravityStoryTitleGravity = story.getTitleGravity();
                    // read story.titleFontPath
                    storyTitleFontPath = story.getTitleFontPath();
                    // read story.title
                    storyTitle = story.getTitle();
                    // read story.iconGravity
                    androidGravityIvIconialized = story.getIconGravity();
                    // read story.imageUrl
                    storyImageUrl = story.getImageUrl();
                    // read story.isCellWithoutMargin()
                    storyIsCellWithoutMargin = story.isCellWithoutMargin();
                    // read story.imgAspectRatio
                    storyImgAspectRatio = story.getImgAspectRatio();
                    // read story.headerColor
                    androidTextColorTvHeader = story.getHeaderColor();
                    // read story.subtitleGravity
                    androidGravityStorySubtitleGravity = story.getSubtitleGravity();
                    // read story.titleColor
                    androidTextColorTvTitle = story.getTitleColor();
                    // read story.titleSize
                    androidTextSizeTvTitle = story.getTitleSize();
                    // read story.bgColor
                    storyBgColor = story.getBgColor();
                    // read story.headerSize
                    androidTextSizeTvHeader = story.getHeaderSize();
                    // read story.iconResource
                    storyIconResource = story.getIconResource();
                    // read story.subtitleSize
                    androidTextSizeTvSubtitle = story.getSubtitleSize();
                }


                if ((dirtyFlags & 0x28L) != 0) {
                    if(storyHideIcon) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // read null == story.subtitle
            boolean storySubtitleNull = (storySubtitle) == (null);

            // read null == story.header
            boolean storyHeaderNull = (storyHeader) == (null);

            // read story.hideIcon ? View.GONE : View.VISIBLE
            androidLayoutVisibilityIvIconializedInt = ((storyHideIcon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                if ((dirtyFlags & 0x28L) != 0) {
                    if(storySubtitleNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    if(storyHeaderNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

            // read (null == story.subtitle) ? (View.GONE) : (View.VISIBLE)
            androidLayoutVisibilityTvSubtitleInt = ((storySubtitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read (null == story.header) ? (View.GONE) : (View.VISIBLE)
            androidLayoutVisibilityTvHeaderInt = ((storyHeaderNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

            // Runs for any bit in 0x29, so the current scoreboard is fetched even when only that
            // scoreboard reported a change.
            if (story != null) {
                // read story.scoreboard
                storyScoreboard = story.getScoreboard();
            }
            // Re-registers local field 0 on the scoreboard just fetched, so onFieldChange follows
            // whichever instance the story now returns. A null story registers null.
            updateRegistration(0, storyScoreboard);
    }

    // Example: a story with a null header, subtitle "x" and hideIcon false leaves tvHeader GONE,
    // tvSubtitle VISIBLE and the icon VISIBLE. A null story hides both text views but keeps the
    // icon VISIBLE, because hideIcon defaults to false.
    if ((dirtyFlags & 0x28L) != 0) {

            // The cast requires mBindingComponent to be a com.lordetia.core.conf.BindingComponent;
            // any other component type makes it throw.
            com.lordetia.core.binding.Adapters.setImage((com.lordetia.core.conf.BindingComponent) mBindingComponent, this.ivMain, storyImageUrl, false, true);
            com.lordetia.core.binding.Adapters.setWholeMargin(this.mboundView0, storyIsCellWithoutMargin);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(storyBgColor));
            this.mboundView11.setRelatedNews(storyRelatedNews);
            this.mboundView51.setShareIcons(storyShareIconsView);
            this.mboundView6.setTargetAspectRatio(storyImgAspectRatio);
            // The caption include receives the whole story rather than a single property.
            this.mboundView61.setStory(story);
            this.mboundView8.setVisibility(androidLayoutVisibilityIvIconializedInt);
            com.lordetia.core.binding.Adapters.setLayoutGravity(this.mboundView8, androidGravityIvIconialized);
            this.mboundView8.setImageResource(storyIconResource);
            this.tvHeader.setGravity(androidGravityStoryHeaderGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, storyHeader);
            this.tvHeader.setTextColor(androidTextColorTvHeader);
            this.tvHeader.setVisibility(androidLayoutVisibilityTvHeaderInt);
            com.lordetia.core.binding.Adapters.setTextViewFont(this.tvHeader, storyHeaderFontPath);
            // TextView.setTextSize(float) treats the int from the model as scaled pixels (sp).
            this.tvHeader.setTextSize(androidTextSizeTvHeader);
            this.tvSubtitle.setGravity(androidGravityStorySubtitleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, storySubtitle);
            this.tvSubtitle.setTextColor(androidTextColorTvSubtitle);
            this.tvSubtitle.setVisibility(androidLayoutVisibilityTvSubtitleInt);
            com.lordetia.core.binding.Adapters.setTextViewFont(this.tvSubtitle, storySubtitleFontPath);
            this.tvSubtitle.setTextSize(androidTextSizeTvSubtitle);
            this.tvTitle.setGravity(androidGravityStoryTitleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, storyTitle);
            this.tvTitle.setTextColor(androidTextColorTvTitle);
            com.lordetia.core.binding.Adapters.setTextViewFont(this.tvTitle, storyTitleFontPath);
            this.tvTitle.setTextSize(androidTextSizeTvTitle);
    }
    // The click listener never changes, so it is attached only on a full invalidation (0x20).
    if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
    }
    // Bit 0x4 (shareHandler) or bit 0x20 pushes the handler into the share-icons include.
    if ((dirtyFlags & 0x24L) != 0) {

                    mboundView51.setShareHandler(shareHandler);
    }
    // Bit 0x1, 0x8 or 0x20 pushes the current scoreboard into the included scoreboard binding, and
    // that scoreboard may be null.
    if ((dirtyFlags & 0x29L) != 0) {

                    viewScoreboard.setModel(storyScoreboard);
    }
    // Runs each include's pending bindings now, after its variables were set above, so the whole
    // tree updates in one pass.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView51);
    executeBindingsOn(viewScoreboard);
    executeBindingsOn(mboundView61);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // handlers != null
    boolean handlersJavaLangObjectNull = false;
    // handlers
    com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
    // story
    com.lordetia.core.viewmodel.story.StoryVerticalInvertView story = mStory;



    // The handlers and story are read at click time, not taken from the last bind. With null
    // handlers the click does nothing, while a null story is still passed to onCellClicked.
    handlersJavaLangObjectNull = (handlers) != (null);
    if (handlersJavaLangObjectNull) {


        handlers.onCellClicked(story);
    }
  }

  /* flag mapping
      flag 0 (0x1L): story.scoreboard
      flag 1 (0x2L): viewScoreboard
      flag 2 (0x4L): shareHandler
      flag 3 (0x8L): story
      flag 4 (0x10L): handlers
      flag 5 (0x20L): null
      flag 6 (0x40L): story.subtitle == null
      flag 7 (0x80L): story.subtitle == null
      flag 8 (0x100L): story.hideIcon
      flag 9 (0x200L): story.hideIcon
      flag 10 (0x400L): story.header == null
      flag 11 (0x800L): story.header == null
    flag mapping end*/
}
