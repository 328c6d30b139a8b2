/*
 * Abstract binding for the icon item layout. It holds the layout's ImageView and two bindable
 * variables, a small-mode flag and an IconKind model, whose setters a subclass implements to
 * schedule view updates. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the item_icon layout id, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.domain.IconKind;

public abstract class ItemIconBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned unchanged by getSmallMode, so it stays null until
   * a value is set.
   */
  @Bindable
  protected Boolean mSmallMode;

  @Bindable
  protected IconKind mModel;

  public final ImageView icon;

  /**
   * The ImageView arrives already found in the inflated hierarchy; the superclass keeps the
   * component, the root and the count of observed fields.
   */
  protected ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setSmallMode(Boolean smallMode);

  public Boolean getSmallMode() {
    return mSmallMode;
  }

  public abstract void setModel(IconKind model);

  public IconKind getModel() {
    return mModel;
  }

  public static ItemIconBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The parent and attachToRoot are handed through to the inflation, so false still lets the
    // parent shape layout parameters without adding the view.
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, root, attachToRoot, component);
  }

  public static ItemIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent the inflated root is neither attached nor given parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, null, false, component);
  }

  public static ItemIconBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconBinding bind(View view, Object component) {
    // The view must be the root of an item_icon layout, since the result is cast to this type.
    return (ItemIconBinding)bind(component, view, R.layout.item_icon);
  }
}
