/*
 * Abstract binding for the scoreboard_view layout. It has three bindable variables, a Boolean
 * forceHide, a ScoreboardVM model and StdHandlers handlers, each with an abstract setter and a
 * plain getter. Its static factories inflate the layout or attach to an existing view through the
 * ViewDataBinding base methods, passing this layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.model.handlers.StdHandlers;
import com.lordetia.core.viewmodel.ScoreboardVM;

public abstract class ScoreboardViewBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mForceHide;

  @Bindable
  protected ScoreboardVM mModel;

  @Bindable
  protected StdHandlers mHandlers;

  /**
   * No views are exposed as fields; only the three variables are reachable from this type.
   */
  protected ScoreboardViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations receive the nullable boxed value; each getter here only reads its field back
   * and triggers no rebind.
   */
  public abstract void setForceHide(@Nullable Boolean forceHide);

  @Nullable
  public Boolean getForceHide() {
    return mForceHide;
  }

  public abstract void setModel(@Nullable ScoreboardVM model);

  @Nullable
  public ScoreboardVM getModel() {
    return mModel;
  }

  public abstract void setHandlers(@Nullable StdHandlers handlers);

  @Nullable
  public StdHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ScoreboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScoreboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and when attachToRoot is true the view is
    // also added to it.
    return ViewDataBinding.<ScoreboardViewBinding>inflateInternal(inflater, R.layout.scoreboard_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScoreboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScoreboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ScoreboardViewBinding>inflateInternal(inflater, R.layout.scoreboard_view, null, false, component);
  }

  public static ScoreboardViewBinding bind(@NonNull View view) {
    // For a view already inflated from scoreboard_view, reusing it instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ScoreboardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, which is why the result is cast to
    // ScoreboardViewBinding.
    return (ScoreboardViewBinding)bind(component, view, R.layout.scoreboard_view);
  }
}
