/*
 * Abstract binding for the view_walkthrough_edition layout that exposes its choices list, body
 * container and title view. Static factories either inflate the layout or bind an existing view,
 * and resolve to the concrete binding through the library's inflateInternal or bind calls. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.vanguardia.R;

public abstract class ViewWalkthroughEditionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChoices;

  @NonNull
  public final LinearLayout walkthroughBody;

  @NonNull
  public final TextView wtTitle;

  /**
   * Subclasses pass the three views they located, so the public fields are set once and never
   * change.
   */
  protected ViewWalkthroughEditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChoices, LinearLayout walkthroughBody, TextView wtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChoices = rvChoices;
    this.walkthroughBody = walkthroughBody;
    this.wtTitle = wtTitle;
  }

  @NonNull
  public static ViewWalkthroughEditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalkthroughEditionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object dataBindingComponent) {
    return inflate(inflater, null, false, dataBindingComponent);
  }

  @NonNull
  public static ViewWalkthroughEditionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component supplied.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalkthroughEditionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @NonNull Object dataBindingComponent) {
    // The layout id selects which binding inflateInternal builds, and the cast result is this
    // type.
    return ViewDataBinding.<ViewWalkthroughEditionBinding>inflateInternal(inflater, R.layout.view_walkthrough_edition, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  public static ViewWalkthroughEditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalkthroughEditionBinding bind(@NonNull View view,
      @NonNull Object dataBindingComponent) {
    // The view must be the root of view_walkthrough_edition, or the library's bind returns a
    // binding for another layout and the cast fails.
    return (ViewWalkthroughEditionBinding)bind(dataBindingComponent, view, R.layout.view_walkthrough_edition);
  }
}
