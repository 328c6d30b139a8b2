/*
 * Binds a NotificationItemViewModel to a row made of a photo and a Switch. It also pushes the
 * Switch's checked state back into the model. Pending work is a bit mask: setModel sets the model
 * bit, and a change to the model's isExpended observable sets its own bit. invalidateAll sets the
 * full-refresh bit, and each of these requests a rebind. executeBindings snapshots the mask and
 * uses masks 0x6 and 0x7 to choose which reads and view writes run, so an isExpended change alone
 * only recomputes the Switch's visibility. The full-refresh bit also installs the listener that
 * copies user toggles into model.activated.
 */
package com.ellafen.vanguardia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.NotificationItemViewModel;

public class RowWalkthroughNotificationItemBindingImpl extends RowWalkthroughNotificationItemBinding {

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
  private final LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener switch1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.activated
      boolean modelActivated = switch1.isChecked();
      // model != null
      boolean modelJavaLangObjectNull = false;
      // model
      NotificationItemViewModel model = mModel;



      modelJavaLangObjectNull = (model) != (null);
      if (modelJavaLangObjectNull) {




        model.setActivated(((modelActivated) ? (true) : (false)));
      }
    }
  };

  public RowWalkthroughNotificationItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 is the photo ImageView and 2 is the Switch.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowWalkthroughNotificationItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local slot, reserved for the model's isExpended ObservableBoolean so that its changes
    // arrive at onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Switch) bindings[2]
        );
    // Fails at construction when no DataBindingComponent was supplied, because executeBindings
    // calls getImportedImageAdapters on it for the photo.
    ensureBindingComponentIsNotNull(com.ellafen.vanguardia.core.binding.ImportedImageAdapters.class);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.notificationItemPhoto.setTag(null);
    this.switch1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is flag 2, the full-refresh bit. It lies in both the 0x6 and 0x7 masks, and it is the
      // only bit that installs the switch listener.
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
      setModel((NotificationItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable NotificationItemViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 sits in mask 0x6 (title, checked state, photo) and mask 0x7 (switch visibility),
      // so a new model refreshes everything except the listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 holds whichever ObservableBoolean updateRegistration last took from
            // model.isExpended.
            return onChangeModelIsExpended((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelIsExpended(androidx.databinding.ObservableBoolean ModelIsExpended, int fieldId) {
    // 0 is the id for a change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
        // Only bit 0x1 is set, so the next pass skips the title, checked state and photo and
        // recomputes only the switch's visibility.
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
      dirtyFlags = mDirtyFlags;
      // Copy then clear under the lock, so bits set during this pass wait for the next one.
      mDirtyFlags = 0;
    }
    boolean cVisible = false;
    int cVisiblePhoto = 0;
    boolean modelIsExpendedGet = false;
    boolean modelActivated = false;
    boolean modelIsHighlighter = false;
    NotificationItemViewModel model = mModel;
    java.lang.String modelTitle = null;
    boolean modelPhotoNull = false;
    com.ellafen.vanguardia.core.binding.ImageDescriptor modelPhoto = null;
    androidx.databinding.ObservableBoolean modelIsExpended = null;

    if ((dirtyFlags & 0x7L) != 0) {


        // Title, activated and photo are read only for a new model or a full refresh. Otherwise
        // they keep their defaults and are never written.
        if ((dirtyFlags & 0x6L) != 0) {

            if (model != null) {
                // read model.title
              modelTitle = model.getTitle();
                // read model.activated
              modelActivated = model.getActivated();
                // read model.photo
              modelPhoto = model.getPhoto();
            }


            // read model.photo == null
            modelPhotoNull = (modelPhoto) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(modelPhotoNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read model.photo == null ? View.GONE : View.VISIBLE
            cVisiblePhoto = ((modelPhotoNull) ? (View.GONE) : (View.VISIBLE));
        }
        if (model != null) {
            // read model.isExpended
          modelIsExpended = model.isExpended();
        }
        // Points slot 0 at the current model's isExpended, unregistering from any earlier
        // observable. A null here leaves the slot without a registration.
        updateRegistration(0, modelIsExpended);


        if (modelIsExpended != null) {
            // read model.isExpended.get()
          modelIsExpendedGet = modelIsExpended.get();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if(modelIsExpendedGet) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
          cVisible = modelIsExpendedGet;
        }
    }

    if ((dirtyFlags & 0x80L) != 0) {

        // isHighlighter is read only when isExpended.get() was false (bit 0x80), so an expanded
        // row never queries it.
        if (model != null) {
            // read model.isHighlighter
          modelIsHighlighter = model.isHighlighter();
        }
    }

    int cVisibleSwitch11GoneVisibleCVisible = 0;

    if ((dirtyFlags & 0x7L) != 0) {

        // read model.isExpended.get() ? true : model.isHighlighter
        cVisible = ((cVisible) ? (true) : (modelIsHighlighter));
        if((dirtyFlags & 0x7L) != 0) {
            if(cVisible) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read (model.isExpended.get() ? true : model.isHighlighter) ? View.VISIBLE : View.GONE
        cVisibleSwitch11GoneVisibleCVisible = ((cVisible) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.notificationItemPhoto.setVisibility(cVisiblePhoto);
      // The image adapter receives modelPhoto even when it is null, just after the visibility was
      // set from the same value.
      mBindingComponent.getImportedImageAdapters().setImageUrl(this.notificationItemPhoto, modelPhoto);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, modelActivated);
      // Switch is a TextView, so the title is drawn as the switch's own label.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switch1, modelTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.switch1.setVisibility(cVisibleSwitch11GoneVisibleCVisible);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Routes checked changes to the inverse listener with no plain OnCheckedChangeListener. This
      // runs only under the full-refresh bit, so it is not reinstalled on every pass.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch1, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch1androidCheckedAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.isExpended
      flag 1 (0x2L): model
      flag 2 (0x4L): null
      flag 3 (0x8L): model.photo == null is false
      flag 4 (0x10L): model.photo == null is true
      flag 5 (0x20L): model.isExpended.get() ? true : model.isHighlighter is false
      flag 6 (0x40L): model.isExpended.get() ? true : model.isHighlighter is true
      flag 7 (0x80L): model.isExpended.get() is false
      flag 8 (0x100L): model.isExpended.get() is true
    flag mapping end*/
}
