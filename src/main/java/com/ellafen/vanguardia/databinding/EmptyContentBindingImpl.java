/*
 * Turns an EmptyPlaceholder into the state of the empty-content views: texts, image, click
 * handler, per-view visibility, and the visibility of the whole container. Setting the model, or a
 * change from the model's placeholderShow observable, marks bits in mDirtyFlags and schedules a
 * rebind. executeBindings later snapshots and clears those bits, reads only the model parts the
 * bits call for and writes them to the views. placeholderShow is re-registered on each pass, so
 * later toggles of it come back through onFieldChange with local field id 0.
 */
package com.ellafen.vanguardia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.ui.viewmodel.EmptyPlaceholder;

public class EmptyContentBindingImpl extends EmptyContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // listener
  private OnClickListenerImpl tryAgainListener;

  public EmptyContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects five views: index 0 is the ConstraintLayout root, 1 the image, 2 the
    // title, 3 the subtitle and 4 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EmptyContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, which is used for model.placeholderShow.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the layout tags on each bound view leaves them untagged once they have been
    // located.
    this.cta.setTag(null);
    this.ivInbox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Schedules the first full bind so the views reflect the model rather than their layout
    // defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Bit 0x4 lies inside both the 0x6 and 0x7 masks, so it
        // alone forces every view to be rewritten.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones start value, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is this layout's model variable. Any other id is rejected with false so the caller
    // knows nothing was set.
    if (3 == variableId) {
      setModel((com.ellafen.vanguardia.ui.viewmodel.EmptyPlaceholder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable EmptyPlaceholder Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 makes executeBindings reread the texts, image, listener and show state.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of this binding's own model property before the rebind is scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelPlaceholderShow((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelPlaceholderShow(androidx.databinding.ObservableBoolean ModelPlaceholderShow, int fieldId) {
    // Only field id 0 marks bit 0x1. Returning true tells the base class to schedule a rebind.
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
      // The flags are copied and cleared under the lock. A change arriving during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean ModelPlaceholderShow = null;
    java.lang.String ModelPlaceholderDataCtaText = null;
    boolean PlaceholderDataSubtitleEmpty = false;
    com.ellafen.vanguardia.ui.viewmodel.EmptyPlaceholder Model = mModel;
    String PlaceholderDataSubtitle = null;
    int PlaceholderDataImage = 0;
    android.view.View.OnClickListener ModelPlaceholderDataCtaClickCallback = null;
    boolean PlaceholderDataCtaTextEmpty = false;
    boolean isModelPlaceholderShow = false;
    java.lang.String PlaceholderDataTitle = null;
    com.ellafen.vanguardia.ui.viewmodel.EmptyPlaceholder.Data PlaceholderData = null;
    boolean PlaceholderDataTitleEmpty = false;

    // Example: after only a placeholderShow toggle, dirtyFlags is 0x1. This block runs, but the
    // 0x6 block below is skipped, so only the container visibility changes. After setModel it is
    // 0x2, and every view is rewritten.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x6L) != 0) {
        // read model.placeholder
        PlaceholderData = null;
        // With a null model every value keeps its default: null texts, image 0 and a null click
        // listener.
        if ((Model) != null) {
          // read model.placeholder.data
          PlaceholderData = ((Model).getPlaceholderData());
          // model::onClickTryAgain
          if (tryAgainListener == null) {
            // One listener is created lazily and reused. setValue points it at the current model
            // and returns null when the model is null.
            tryAgainListener = new OnClickListenerImpl();
          }
          ModelPlaceholderDataCtaClickCallback = tryAgainListener.setValue(Model);
        }


        if (PlaceholderData != null) {
          // read model.placeholder.data.subtitle
          PlaceholderDataSubtitle = PlaceholderData.getSubtitle();
          // read model.placeholder.data.image
          PlaceholderDataImage = PlaceholderData.getImage();
          // read model.placeholder.data.ctaText
          ModelPlaceholderDataCtaText = PlaceholderData.getCtaText();
          // read model.placeholder.data.title
          PlaceholderDataTitle = PlaceholderData.getTitle();
        }


        // read isEmpty(model.placeholder.data.subtitle)
        PlaceholderDataSubtitleEmpty = android.text.TextUtils.isEmpty(PlaceholderDataSubtitle);
        // read isEmpty(model.placeholder.data.ctaText)
        PlaceholderDataCtaTextEmpty = android.text.TextUtils.isEmpty(ModelPlaceholderDataCtaText);
        // read isEmpty(model.placeholder.data.title)
        PlaceholderDataTitleEmpty = android.text.TextUtils.isEmpty(PlaceholderDataTitle);
        if((dirtyFlags & 0x6L) != 0) {
          if(PlaceholderDataSubtitleEmpty) {
                  dirtyFlags |= 0x400L;
              }
              else {
                  dirtyFlags |= 0x200L;
              }
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(PlaceholderDataCtaTextEmpty) {
                  dirtyFlags |= 0x100L;
              }
              else {
                  dirtyFlags |= 0x80L;
              }
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(PlaceholderDataTitleEmpty) {
                  dirtyFlags |= 0x10L;
              }
              else {
                  dirtyFlags |= 0x8L;
              }
        }
    }

        // read model.placeholder.show
        ModelPlaceholderShow = null;
        if ((Model) != null) {
          // read model.placeholder.show
          ModelPlaceholderShow = ((Model).getPlaceholderShow());
        }
        // Registers the current observable under local field 0, replacing any earlier one, so only
        // the current model's placeholderShow drives onFieldChange.
        updateRegistration(0, ModelPlaceholderShow);


        // A null observable leaves isModelPlaceholderShow false, which hides the container.
        if (ModelPlaceholderShow != null) {
          // read model.placeholder.show.get()
          isModelPlaceholderShow = ModelPlaceholderShow.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(isModelPlaceholderShow) {
                  dirtyFlags |= 0x40L;
              }
              else {
                  dirtyFlags |= 0x20L;
              }
        }
    }

    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cta, ModelPlaceholderDataCtaText);
      // A null listener here comes from a null model and removes any earlier click handler.
      this.cta.setOnClickListener(ModelPlaceholderDataCtaClickCallback);
      // TextUtils.isEmpty treats null and zero-length text alike. Either case sets the view to
      // GONE rather than leaving empty space.
      this.cta.setVisibility((PlaceholderDataCtaTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // Passes the image resource id straight through. It is 0 when there is no placeholder data.
      this.ivInbox.setImageResource(PlaceholderDataImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, PlaceholderDataSubtitle);
      this.subtitle.setVisibility((PlaceholderDataSubtitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, PlaceholderDataTitle);
      this.title.setVisibility((PlaceholderDataTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // The root container shows only when placeholderShow is true. This is rechecked whenever any
    // of the three low bits is set.
    if ((dirtyFlags & 0x7L) != 0) {
      // api target 1

      this.mboundView0.setVisibility((isModelPlaceholderShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private EmptyPlaceholder value;
    /**
     * Stores the model and returns this. For a null model it returns null, so the button gets no
     * listener.
     */
    public OnClickListenerImpl setValue(EmptyPlaceholder value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the model's onClickTryAgain. value is non-null whenever this
      // listener is attached, because setValue returns null otherwise.
      this.value.onClickTryAgain(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.placeholder.show
      flag 1 (0x2L): model
      flag 2 (0x4L): null
      flag 3 (0x8L): model.placeholder.data.title not empty
      flag 4 (0x10L): model.placeholder.data.title empty
      flag 5 (0x20L): model.placeholder.show false
      flag 6 (0x40L): model.placeholder.show true
      flag 7 (0x80L): model.placeholder.data.ctaText not empty
      flag 8 (0x100L): model.placeholder.data.ctaText empty
      flag 9 (0x200L): model.placeholder.data.subtitle not empty
      flag 10 (0x400L): model.placeholder.data.subtitle empty
    flag mapping end*/
}
