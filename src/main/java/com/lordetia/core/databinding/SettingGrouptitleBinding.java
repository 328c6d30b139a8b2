/*
 * Binds the setting_grouptitle layout to a general Setting. The bound setting is kept in mSetting
 * and setSetting is supplied by the subclass. The static factories either inflate the layout or
 * wrap an existing view, all through ViewDataBinding with R.layout.setting_grouptitle.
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
import com.lordetia.core.settings.Setting;

public abstract class SettingGrouptitleBinding extends ViewDataBinding {
  /**
   * The setting last passed to setSetting; it is null until then.
   */
  @Bindable
  protected Setting mSetting;

  /**
   * No child views are exposed, so the layout's content is reached only through the bound setting.
   */
  protected SettingGrouptitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSetting(@Nullable Setting setting);

  @Nullable
  public Setting getSetting() {
    return mSetting;
  }

  public static SettingGrouptitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingGrouptitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingGrouptitleBinding>inflateInternal(inflater, R.layout.setting_grouptitle, root, attachToRoot, component);
  }

  public static SettingGrouptitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingGrouptitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<SettingGrouptitleBinding>inflateInternal(inflater, R.layout.setting_grouptitle, null, false, component);
  }

  public static SettingGrouptitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingGrouptitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from the setting_grouptitle layout, and the cast narrows the base
    // result.
    return (SettingGrouptitleBinding)bind(component, view, R.layout.setting_grouptitle);
  }
}
