/*
 * Concrete binding that copies the title, subtitle and adapter of a WalkthroughNewViewModel into
 * two text views and a RecyclerView. Only replacing the model or invalidating the binding sets a
 * dirty bit, because the model's values are read as plain getters and nothing is observed. Each
 * pass reads all three values and writes all three views together.
 */
package com.ellafen.vanguardia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.WalkthroughNewViewModel;
import com.inqbarna.adapters.BasicBindingAdapter;
import com.inqbarna.adapters.TypeMarker;

public class ViewWalkthroughNewBindingImpl extends ViewWalkthroughNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the separator is found by its id, at slot 4; the root, title, subtitle and list take
    // slots 0–3 through their binding tags.
    sViewsWithIds.put(R.id.walkthrough_separator, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final RecyclerView mboundView3;

  private long mDirtyFlags = -1L;

  public ViewWalkthroughNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root 0, title 1, subtitle 2, list 3 and separator 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewWalkthroughNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Zero local fields; the model's values are plain getters, so no observable is registered.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[4]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    // Clears the binding tags on the tagged views once mapping is done; the separator, found by
    // id, keeps its own tag.
    this.walkthroughNewSubtitle.setTag(null);
    this.walkthroughNewTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the full-invalidation bit; either 0x1 or 0x2 passes the 0x3 mask in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 3 is the id of the "model" variable
    if (3 == variableId) {
      setModel((WalkthroughNewViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable WalkthroughNewViewModel Model) {
    this.mModel = Model;
    synchronized (this) {
      // Bit 0x1 makes the next pass re-read title, subtitle and adapter from the new model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }



  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: a change to the model's values after binding doesn't reach the views until
    // setModel or invalidateAll is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String ModelSubtitleJavaLangObjectNull = null;
    String ModelTitleJavaLangObjectNull = null;
    BasicBindingAdapter<TypeMarker> ModelAdapterJavaLangObjectNull = null;
    WalkthroughNewViewModel Model = mModel;


    // 0x3 is model or full; with a null model all three locals stay null.
    if ((dirtyFlags & 0x3L) != 0) {


        if (Model != null) {
            // read model.subtitle
            ModelSubtitleJavaLangObjectNull = Model.getSubtitle();
            // read model.title
            ModelTitleJavaLangObjectNull = Model.getTitle();
            // read model.adapter
            ModelAdapterJavaLangObjectNull = Model.getAdapter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null model sets a null adapter and null texts, which empties the list and both titles.
        this.mboundView3.setAdapter(ModelAdapterJavaLangObjectNull);
        TextViewBindingAdapter.setText(this.walkthroughNewSubtitle, ModelSubtitleJavaLangObjectNull);
        TextViewBindingAdapter.setText(this.walkthroughNewTitle, ModelTitleJavaLangObjectNull);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
