/*
 * Binds the setting_choice layout to a BooleanSetting. It keeps the bound setting in mSetting and
 * leaves setSetting to a subclass. The static factories inflate the layout or attach to an
 * existing view, all routed through ViewDataBinding with R.layout.setting_choice.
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
import com.lordetia.core.settings.BooleanSetting;

public abstract class SettingChoiceBinding extends ViewDataBinding {
  /**
   * The setting last passed to setSetting, or null; getSetting returns it as is.
   */
  @Bindable
  protected BooleanSetting mSetting;

  /**
   * Exposes no view fields. _localFieldCount tells the base class how many observed objects the
   * subclass tracks.
   */
  protected SettingChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSetting(@Nullable BooleanSetting setting);

  @Nullable
  public BooleanSetting getSetting() {
    return mSetting;
  }

  public static SettingChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingChoiceBinding>inflateInternal(inflater, R.layout.setting_choice, root, attachToRoot, component);
  }

  public static SettingChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<SettingChoiceBinding>inflateInternal(inflater, R.layout.setting_choice, null, false, component);
  }

  public static SettingChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (SettingChoiceBinding)bind(component, view, R.layout.setting_choice);
  }
}
