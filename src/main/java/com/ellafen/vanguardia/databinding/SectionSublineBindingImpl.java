/*
 * Fills one menu row from a NavItemVM. The row's behaviour is: the root forwards clicks to
 * model.onItemClicked, tvSectionName shows model.text, the image view (slot 2) takes its picture
 * from the ObservableInt model.iconResource and is shown only when model.hasChildren is true, and
 * the plain view (slot 3) is shown only when model.last is true. Changes are recorded as bits in
 * mDirtyFlags: setModel sets 0x2, a change of the watched ObservableInt sets 0x1, and
 * invalidateAll sets 0x4. executeBindings then copies and clears these bits and reapplies only the
 * view groups whose masks match. The flag-mapping comment at the end of the class lists every bit.
 */
package com.ellafen.vanguardia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.feature.menu.presentation.NavItemVM;

public class SectionSublineBindingImpl extends SectionSublineBinding {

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
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final View mboundView3;
  // listeners
  @Nullable
  private OnClickListenerImpl mModelOnItemClickedAndroidViewViewOnClickListener;

  public SectionSublineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the four bound views into an array indexed 0 root, 1 tvSectionName, 2
    // image, 3 plain view, which the constructor below reads by those positions.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SectionSublineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observable slots; slot 0 is the ObservableInt from
    // model.getIconResource().
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.tvSectionName.setTag(null);
    setRootTag(root);
    // Forces a full first pass, so the row is filled with defaults even if setModel is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies inside both the 0x6 and 0x7 masks, so an invalidation reapplies the text,
      // visibilities, listener and icon.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the generated id of the "model" variable
    if (3 == variableId) {
      // Any object other than a NavItemVM or null makes this cast throw ClassCastException.
      setModel((NavItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable NavItemVM Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x2 falls in both masks, so a new model recomputes every bound value, including
      // re-registering its icon observable.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is only ever registered with the model's iconResource in executeBindings, so
            // this cast matches.
            return onChangeModelIconResource((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelIconResource(androidx.databinding.ObservableInt ModelIconResource, int fieldId) {
    // 0 is the id for a change of the whole observable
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
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelHasChildrenViewGONEVISIBLE = 0;
    androidx.databinding.ObservableInt modelIconResource = null;
    boolean modelLast = false;
    SectionSublineBindingImpl.OnClickListenerImpl modelOnItemClickedAndroidViewViewOnClickListener = null;
    boolean modelHasChildren = false;
    NavItemVM model = mModel;
    int modelLastViewVISIBLEViewGONE = 0;
    java.lang.String modelText = null;
    int modelIconResourceGet = 0;

    if ((dirtyFlags & 0x7L) != 0) {


        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model the defaults remain: text null, both views GONE and the click
            // listener null, which removes any earlier one.
            if (model != null) {
                // read model.hasChildren
              modelHasChildren = model.getHasChildren();
                // read model.text
              modelText = model.getText();
                // read model.last
              modelLast = model.isLast();


                if (mModelOnItemClickedAndroidViewViewOnClickListener == null) {
                  mModelOnItemClickedAndroidViewViewOnClickListener = new SectionSublineBindingImpl.OnClickListenerImpl();
                }
              // One listener object is reused across passes; only its model reference is swapped.
              modelOnItemClickedAndroidViewViewOnClickListener = mModelOnItemClickedAndroidViewViewOnClickListener.setValue(model);
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelHasChildren) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelLast) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read model.hasChildren ? View.VISIBLE : View.GONE
            modelHasChildrenViewGONEVISIBLE = ((modelHasChildren) ? (View.VISIBLE) : (View.GONE));
            // read model.last ? View.VISIBLE : View.GONE
            modelLastViewVISIBLEViewGONE = ((modelLast) ? (View.VISIBLE) : (View.GONE));
        }
        if (model != null) {
            // read model.iconResource
          modelIconResource = model.getIconResource();
        }
        // Re-pointing slot 0 at the current model's observable means changes on a previous model's
        // ObservableInt no longer reach onFieldChange.
        updateRegistration(0, modelIconResource);


        // A null model or observable leaves the resource id at 0.
        if (modelIconResource != null) {
            // read model.iconResource.get()
          modelIconResourceGet = modelIconResource.get();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Listener, visibilities and text change only with the model or a full invalidation, never
      // on a bare icon change.
      this.mboundView0.setOnClickListener(modelOnItemClickedAndroidViewViewOnClickListener);
        this.mboundView2.setVisibility(modelHasChildrenViewGONEVISIBLE);
        this.mboundView3.setVisibility(modelLastViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionName, modelText);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs for bit 0x1 as well, since an icon change alone must update the picture.
      this.mboundView2.setImageResource(modelIconResourceGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private NavItemVM value;
    /**
     * Returning null for a null model makes the binding clear the click listener rather than
     * attach one that would dereference null.
     */
    public OnClickListenerImpl setValue(NavItemVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is never null while this listener is attached to a view, because setValue returns
      // null instead of this for a null model.
      this.value.onItemClicked(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.iconResource
      flag 1 (0x2L): model
      flag 2 (0x4L): null
      flag 3 (0x8L): model.last is false
      flag 4 (0x10L): model.last is true
      flag 5 (0x20L): model.hasChildren is false
      flag 6 (0x40L): model.hasChildren is true
    flag mapping end*/
}
