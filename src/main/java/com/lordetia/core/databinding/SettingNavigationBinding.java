/*
 * Binds the setting_navigation layout to a NavigateSetting, keeping it in mSetting and leaving the
 * setter to a subclass. The static factories inflate the layout or wrap an existing view through
 * ViewDataBinding with R.layout.setting_navigation.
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
import com.lordetia.core.settings.NavigateSetting;

public abstract class SettingNavigationBinding extends ViewDataBinding {
  /**
   * The setting last bound through setSetting; getSetting returns it unchanged.
   */
  @Bindable
  protected NavigateSetting mSetting;

  /**
   * Exposes no view fields. The count tells the base class how many observed objects the subclass
   * tracks.
   */
  protected SettingNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSetting(@Nullable NavigateSetting setting);

  @Nullable
  public NavigateSetting getSetting() {
    return mSetting;
  }

  public static SettingNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, a given root only supplies layout params and the
    // view is not added to it.
    return ViewDataBinding.<SettingNavigationBinding>inflateInternal(inflater, R.layout.setting_navigation, root, attachToRoot, component);
  }

  public static SettingNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving placement to the caller.
    return ViewDataBinding.<SettingNavigationBinding>inflateInternal(inflater, R.layout.setting_navigation, null, false, component);
  }

  public static SettingNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (SettingNavigationBinding)bind(component, view, R.layout.setting_navigation);
  }
}
