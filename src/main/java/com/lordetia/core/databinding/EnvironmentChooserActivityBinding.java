/*
 * Abstract binding for the environment_chooser_activity layout that exposes its views as public
 * final fields and declares no bound variables. The static inflate and bind overloads pass
 * R.layout.environment_chooser_activity to ViewDataBinding. The overloads without a component
 * argument supply DataBindingUtil's default component. The concrete subclass finds the views and
 * passes them to the protected constructor.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;

public abstract class EnvironmentChooserActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RadioButton biz;

  @NonNull
  public final RadioButton com;

  @NonNull
  public final TextView environment;

  @NonNull
  public final RadioGroup environmentGroup;

  @NonNull
  public final CheckBox environmentWalkthrough;

  @NonNull
  public final TextView token;

  /**
   * The subclass passes the views in the order of the parameter list. _localFieldCount is the
   * number of observable slots it registers.
   */
  protected EnvironmentChooserActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button accept, TextView appName, RadioButton biz, RadioButton com,
      TextView environment, RadioGroup environmentGroup, CheckBox environmentWalkthrough,
      TextView token) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.appName = appName;
    this.biz = biz;
    this.com = com;
    this.environment = environment;
    this.environmentGroup = environmentGroup;
    this.environmentWalkthrough = environmentWalkthrough;
    this.token = token;
  }

  @NonNull
  public static EnvironmentChooserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated hierarchy to root; false uses root only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnvironmentChooserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given component and returns its binding, typed
    // by the generic argument.
    return ViewDataBinding.<EnvironmentChooserActivityBinding>inflateInternal(inflater, R.layout.environment_chooser_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EnvironmentChooserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need not obtain one themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnvironmentChooserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view to a
    // container.
    return ViewDataBinding.<EnvironmentChooserActivityBinding>inflateInternal(inflater, R.layout.environment_chooser_activity, null, false, component);
  }

  @NonNull
  public static EnvironmentChooserActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnvironmentChooserActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from environment_chooser_activity, since bind looks up
    // the binding by that layout id.
    return (EnvironmentChooserActivityBinding)bind(component, view, R.layout.environment_chooser_activity);
  }
}
