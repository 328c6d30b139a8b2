/*
 * Applies DisplayOptions styling and the article's epigraph text to the epigraph header views.
 * Each setter records its own dirty bit and schedules a rebind. executeBindings then reapplies
 * only the half that changed: the text for data, or the color, size, font, leading, tracking and
 * two side-view backgrounds for display options. Nothing is observed, so later changes inside
 * either object show up only when its setter is called again or all bindings are invalidated.
 */
package com.ellafen.vanguardia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.feature.articles.domain.CommonArticleData;
import com.ellafen.vanguardia.feature.home.presentation.DisplayOptions;

public class EpigraphHeaderBindingImpl extends EpigraphHeaderBinding {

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
  private final View boundView2;
  @NonNull
  private final View boundView3;

  public EpigraphHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are collected: index 0 the row, 1 the epigraph text, and 2 and 3 two plain views
    // that take the epigraph color as background.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EpigraphHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots are reserved, matching the empty onFieldChange.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.epigraph.setTag(null);
    this.boundView2 = (View) bindings[2];
    this.boundView2.setTag(null);
    this.boundView3 = (View) bindings[3];
    this.boundView3.setTag(null);
    this.rowEpigraph.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 sits in both the 0x5 and 0x6 masks, so an invalidation rewrites text and styling
        // alike.
        mDirtyFlags = 0x4L;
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
    // Id 2 maps to display options and id 1 to data. Any other id returns false.
    if (2 == variableId) {
      setDisplayOptions((com.ellafen.vanguardia.feature.home.presentation.DisplayOptions) variable);
    }
    else if (1 == variableId) {
      setData((com.ellafen.vanguardia.feature.articles.domain.CommonArticleData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDisplayOptions(@Nullable DisplayOptions DisplayOptions) {
    this.mDisplayOptions = DisplayOptions;
    synchronized(this) {
      // Bit 0x1 refreshes only the styling.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setData(@Nullable CommonArticleData Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 refreshes only the epigraph text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always reports no change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setter racing with this pass schedules another one
      // rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ellafen.vanguardia.feature.home.presentation.DisplayOptions displayOptions = mDisplayOptions;
    com.ellafen.vanguardia.feature.articles.domain.CommonArticleData data = mData;
    int displayOptionsEpigraphColor = 0;
    java.lang.String dataEpigraph = null;
    float displayOptionsEpigraphLeading = 0;
    float displayOptionsEpigraphTracking = 0;
    int displayOptionsEpigraphSize = 0;
    int displayOptionsEpigraphFont = 0;

    // Example: after setDisplayOptions alone, dirtyFlags is 0x1. It passes the 0x5 check but not
    // 0x6, so the text is left as is and only the styling is reapplied.
    if ((dirtyFlags & 0x5L) != 0) {



                // A null options object leaves color 0, size 0 and zero font, leading and
                // tracking. These values are still applied below.
                if (displayOptions != null) {
                    // read displayOptions.epigraphColor
                    displayOptionsEpigraphColor = displayOptions.getEpigraphColor();
                    // read displayOptions.epigraphSize
                    displayOptionsEpigraphSize = displayOptions.getEpigraphSize();
                    // read displayOptions.epigraphLeading
                    displayOptionsEpigraphLeading = displayOptions.getEpigraphLeading();
                    // read displayOptions.epigraphFont
                    displayOptionsEpigraphFont = displayOptions.getEpigraphFont();
                    // read displayOptions.epigraphTracking
                    displayOptionsEpigraphTracking = displayOptions.getEpigraphTracking();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {



                // A null data object leaves dataEpigraph null, and that null is set as the text.
                if (data != null) {
                    // read data.epigraph
                    dataEpigraph = data.getEpigraph();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epigraph, dataEpigraph);
    }
    if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.epigraph.setTextColor(displayOptionsEpigraphColor);
            // The int size is widened to float, which TextView reads in scaled pixels.
            this.epigraph.setTextSize(displayOptionsEpigraphSize);
            // Font, leading and tracking go through the project's TextView binding helpers with
            // the raw option values.
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setFont(this.epigraph, displayOptionsEpigraphFont);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setLeading(this.epigraph, displayOptionsEpigraphLeading);
            com.ellafen.vanguardia.core.binding.TextViewBindingsKt.setTracking(this.epigraph, displayOptionsEpigraphTracking);
            // Both side views take the epigraph color as a ColorDrawable background, so they are
            // rewritten together with the text color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(displayOptionsEpigraphColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(displayOptionsEpigraphColor));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): displayOptions
      flag 1 (0x2L): data
      flag 2 (0x4L): null
    flag mapping end*/
}
