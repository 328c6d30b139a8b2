/*
 * Binds a StoriesEmbedView and StdHandlers onto a LinearLayout that includes a story_lv and a
 * story_lv_simple layout, each with its own child binding. The setters mark dirty bits.
 * executeBindings splits the story into storyView1 for the first child and storyView2 for the
 * second, gives both children the same handlers, and then runs each child's pending bindings.
 * Invalidation, pending checks and lifecycle owners all pass down to the two children.
 */
package com.lordetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordetia.core.R;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.viewmodel.story.StoriesEmbedView;
import com.lordetia.core.viewmodel.story.StoryViewBase;

public class MultiViewBindingImpl extends MultiViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Both layouts are included in view 0 and land at array indexes 1 and 2, which the private
    // constructor casts to their binding types.
    sIncludes.setIncludes(0, 
        new String[] {"story_lv", "story_lv_simple"},
        new int[] {1, 2},
        new int[] {R.layout.story_lv, R.layout.story_lv_simple});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final StoryLvBinding mboundView01;
  @NonNull
  private final StoryLvSimpleBinding mboundView02;

  /**
   * Bits are 0x1 for handlers set, 0x2 for story set and 0x4 for everything invalidated.
   */
  private long mDirtyFlags = -1L;
  public MultiViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MultiViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      );
    this.mboundView01 = (StoryLvBinding) bindings[1];
    // Links the child to this binding, so the child's rebind requests go through this binding.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView02 = (StoryLvSimpleBinding) bindings[2];
    setContainedBinding(this.mboundView02);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The children are invalidated too, since this binding's flags cover only its own two
    // variables.
    mboundView01.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work when only a child has changes not yet applied.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    if (mboundView02.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 19 and 50 match the ids that setHandlers and setStory announce; other ids return false.
    if (19 == variableId) {
      setHandlers((StdHandlers) variable);
    }
    else if (50 == variableId) {
      setStory((StoriesEmbedView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandlers(@Nullable StdHandlers Handlers) {
    this.mHandlers = Handlers;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setStory(@Nullable StoriesEmbedView Story) {
    this.mStory = Story;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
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
    StdHandlers handlers = mHandlers;
    StoriesEmbedView story = mStory;
    StoryViewBase storyView2 = null;
    StoryViewBase storyView1 = null;

    // 0x6 means story or all. For example, setStory alone gives 0x2: 0x2 & 0x6 passes, so both
    // story views are read and pushed, while 0x2 & 0x5 is 0, so the handlers are not pushed again.
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null story, both children receive null.
        if (story != null) {
          // read story.storyView2
          storyView2 = story.getStoryView2();
          // read story.storyView1
          storyView1 = story.getStoryView1();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView01.setStory(storyView1);
      this.mboundView02.setStory(storyView2);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView01.setHandlers(handlers);
      this.mboundView02.setHandlers(handlers);
    }
    // Runs on every pass, so a child's own pending changes are applied even when no bit here was
    // set.
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView02);
  }
}
