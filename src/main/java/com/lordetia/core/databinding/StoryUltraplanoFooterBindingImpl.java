/*
 * Implements the story footer binding by copying fields of a StoryFooterView into the header,
 * title, two subtitle, footer and image views, the root background, the aspect-ratio frame and two
 * included row layouts. Setters record dirty bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits and pushes values only for the groups marked
 * dirty. The included scoreboard and share-icon bindings are invalidated, given lifecycle owners
 * and executed together with this one. A click on the root view is routed through one listener to
 * _internalCallbackOnClick, which reads the current handlers and story at click time.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lordetia.core.R;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.viewmodel.story.StoryFooterView;

public class StoryUltraplanoFooterBindingImpl extends StoryUltraplanoFooterBinding implements com.lordetia.core.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: indices 0 to 8 hold views of this layout, and 9 and 10 receive the bindings of
    // the two included rows.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    // Row_scoreboard is included inside the view at index 0, and its binding lands in slot 9.
    sIncludes.setIncludes(0, 
        new String[] {"row_scoreboard"},
        new int[] {9},
        new int[] {R.layout.row_scoreboard});
    // Row_share_icons is included inside the FrameLayout at index 8, and its binding lands in slot
    // 10.
    sIncludes.setIncludes(8, 
        new String[] {"row_share_icons"},
        new int[] {10},
        new int[] {R.layout.row_share_icons});
    // No view is looked up by id, so every view is found through its binding tag.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final com.lordetia.core.databinding.RowScoreboardBinding mboundView01;

  @NonNull
  private final com.inqbarna.commonwidgets.ARatioFrameLayout mboundView5;

  @NonNull
  private final android.widget.FrameLayout mboundView8;

  @NonNull
  private final com.lordetia.core.databinding.RowShareIconsBinding mboundView81;

  // listeners
  private final android.view.View.OnClickListener mCallback44;

  public StoryUltraplanoFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // MapBindings walks the hierarchy under root and fills the eleven-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private StoryUltraplanoFooterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is not view order: header is slot 1, title 2, subtitle 3, subtitle2 4, image 6
    // and footer 7.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Each mapped view has its binding tag cleared once it has been located.
    this.ivMain.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.lordetia.core.databinding.RowScoreboardBinding) bindings[9];
    // Registers the included binding as a child so it is driven by this binding rather than on its
    // own.
    setContainedBinding(this.mboundView01);
    this.mboundView5 = (com.inqbarna.commonwidgets.ARatioFrameLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView8 = (android.widget.FrameLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView81 = (com.lordetia.core.databinding.RowShareIconsBinding) bindings[10];
    setContainedBinding(this.mboundView81);
    this.tvFooter.setTag(null);
    this.tvHeader.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvSubtitle2.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback44 = new com.lordetia.core.generated.callback.OnClickListener(this, 1);
    // Marks everything dirty, so the first pass fills every view and installs the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 means all; it satisfies both the 0x5 value check and the 0x4 listener check in
      // executeBindings.
      mDirtyFlags = 0x4L;
    }
    // Included bindings are invalidated as well, so a full refresh reaches the scoreboard and
    // share icons.
    mboundView01.invalidateAll();
    mboundView81.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    if (mboundView81.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (50 == variableId) {
      setStory((com.lordetia.core.viewmodel.story.StoryFooterView) variable);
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
  public void setStory(@Nullable StoryFooterView Story) {
    this.mStory = Story;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setHandlers(@Nullable StdHandlers Handlers) {
    this.mHandlers = Handlers;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    mboundView81.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String storySubtitle = null;
    float storyImgAspectRatio = 0f;
    com.lordetia.core.viewmodel.story.StoryFooterView story = mStory;
    java.lang.String storyImageUrl = null;
    int storyHeaderColor = 0;
    int boolHeaderNullHeaderVISIBLEGONE = 0;
    int storyTitleGravity = 0;
    com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
    java.lang.String storyHeader = null;
    java.lang.String storySubtitle2 = null;
    java.lang.String storyFooter = null;
    int storyHeaderSize = 0;
    int storyBgColor = 0;
    int storyTitleColor = 0;
    int storyTitleSize = 0;
    int storySubtitleGravity = 0;
    int storySubtitleColor = 0;
    int storySubtitleSize = 0;
    int storyHeaderGravity = 0;
    java.lang.String storyTitle = null;
    com.lordetia.core.viewmodel.ScoreboardView storyScoreboardView = null;
    com.lordetia.core.viewmodel.ShareIconsView storyShareIconsView = null;

    // Mask 0x5 selects story or all; for example, after setStory alone the bits are 0x1, 0x1 & 0x5
    // is 1 and every view is refreshed.
    if ((dirtyFlags & 0x5L) != 0) {



      // With a null story every local keeps its default: text null, colors, sizes and gravity 0,
      // aspect ratio 0f and no scoreboard or share-icon model.
      if (story != null) {
        // read story.scoreboardView
        storyScoreboardView = story.getScoreboardView();
        // read story.titleGravity
        storyTitleGravity = story.getTitleGravity();
        // read story.subtitle
        storySubtitle = story.getSubtitle();
        // read story.header
        storyHeader = story.getHeader();
        // read story.headerSize
        storyHeaderSize = story.getHeaderSize();
        // read story.bgColor
        storyBgColor = story.getBgColor();
        // read story.titleColor
        storyTitleColor = story.getTitleColor();
        // read story.titleSize
        storyTitleSize = story.getTitleSize();
        // read story.subtitleGravity
        storySubtitleGravity = story.getSubtitleGravity();
        // read story.footer
        storyFooter = story.getFooter();
        // read story.headerGravity
        storyHeaderGravity = story.getHeaderGravity();
        // read story.imageUrl
        storyImageUrl = story.getImageUrl();
        // read story.subtitleSize
        storySubtitleSize = story.getSubtitleSize();
        // read story.title
        storyTitle = story.getTitle();
        // read story.imgAspectRatio
        storyImgAspectRatio = story.getImgAspectRatio();
        // read story.subtitleColor
        storySubtitleColor = story.getSubtitleColor();
        // read story.subtitle2
        storySubtitle2 = story.getSubtitle2();
        // read story.headerColor
        storyHeaderColor = story.getHeaderColor();
        // read story.shareIconsView
        storyShareIconsView = story.getShareIconsView();
      }


      // read (story.header) == (null)
      boolean storyHeaderNull = (storyHeader) == (null);
      // Records which branch the header visibility took in the local bit copy only; mDirtyFlags is
      // not touched.
      if((dirtyFlags & 0x5L) != 0) {
        if(storyHeaderNull) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }


      // read (story.header) == (null) ? View.GONE : View.VISIBLE
      boolHeaderNullHeaderVISIBLEGONE = ((storyHeaderNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      // Loads storyImageUrl into ivMain through the app's Adapters.setImage using this binding's
      // component, with both boolean arguments false.
      com.lordetia.core.binding.Adapters.setImage((BindingComponent) this.mBindingComponent, this.ivMain, storyImageUrl, false, false);
      // Background is built from the integer story color turned into a drawable, so a null story
      // yields color 0.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(storyBgColor));
      this.mboundView01.setScoreboard(storyScoreboardView);
      this.mboundView5.setTargetAspectRatio(storyImgAspectRatio);
      this.mboundView81.setShareIcons(storyShareIconsView);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFooter, storyFooter);
      this.tvHeader.setGravity(storyHeaderGravity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, storyHeader);
      this.tvHeader.setTextColor(storyHeaderColor);
      // Only the header is hidden when its text is null; title, subtitles and footer stay visible
      // even when empty.
      this.tvHeader.setVisibility(boolHeaderNullHeaderVISIBLEGONE);
      // The integer size goes to TextView.setTextSize(float), which reads it as scaled pixels, so
      // 18 means 18sp.
      this.tvHeader.setTextSize(storyHeaderSize);
      this.tvSubtitle.setGravity(storySubtitleGravity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, storySubtitle);
      this.tvSubtitle.setTextColor(storySubtitleColor);
      this.tvSubtitle.setTextSize(storySubtitleSize);
      // The second subtitle reuses the first subtitle's gravity, color and size; only its text is
      // separate.
      this.tvSubtitle2.setGravity(storySubtitleGravity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle2, storySubtitle2);
      this.tvSubtitle2.setTextColor(storySubtitleColor);
      this.tvSubtitle2.setTextSize(storySubtitleSize);
      this.tvTitle.setGravity(storyTitleGravity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, storyTitle);
      this.tvTitle.setTextColor(storyTitleColor);
      this.tvTitle.setTextSize(storyTitleSize);
    }
    // The listener is installed only on a full invalidation, and because it reads fields at click
    // time it never needs reinstalling.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback44);
    }
    // Child bindings run after their models were pushed above, so the included rows show the new
    // values in the same pass.
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView81);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // handlers
    com.lordetia.core.model.handlers.StdHandlers handlers = mHandlers;
    // story
    com.lordetia.core.viewmodel.story.StoryFooterView story = mStory;
    // handlers != null
    boolean handlersJavaLangObjectNull = false;



    handlersJavaLangObjectNull = (handlers) != (null);
    if (handlersJavaLangObjectNull) {


      handlers.onCellClicked(story);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): story
      flag 1 (0x2L): handlers
      flag 2 (0x4L): BR._all
      flag 3 (0x8L): story.header == null ? View.GONE : View.VISIBLE
      flag 4 (0x10L): story.header == null ? View.GONE : View.VISIBLE
  flag mapping end*/
}
