/*
 * Abstract binding for an inbox message row. It exposes the row's six views as public final fields
 * and one bindable variable, the InboxMessageViewModel, whose setter a subclass implements to
 * schedule view updates. Inflation and binding go through ViewDataBinding with the
 * item_inbox_message layout, and the overloads without a component use DataBindingUtil's default
 * one. Callers reach the row's views through these fields instead of looking them up by id.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.inbox.presentation.InboxViewModel;

public abstract class ItemInboxMessageBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read back unchanged by getModel; null until set.
   */
  @Bindable
  protected InboxViewModel.InboxMessageViewModel mModel;

  public final TextView date;

  public final View dot;

  public final Guideline guideline;

  public final ImageView image;

  public final TextView summary;

  public final TextView title;

  /**
   * The views arrive in the order date, dot, guideline, image, summary, title, and a subclass must
   * pass its located views in that same order.
   */
  protected ItemInboxMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, View dot, Guideline guideline, ImageView image, TextView summary,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dot = dot;
    this.guideline = guideline;
    this.image = image;
    this.summary = summary;
    this.title = title;
  }

  public abstract void setModel(InboxViewModel.InboxMessageViewModel model);

  public InboxViewModel.InboxMessageViewModel getModel() {
    return mModel;
  }

  public static ItemInboxMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInboxMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The parent and attachToRoot are passed through unchanged, so attaching is the caller's
    // choice.
    return ViewDataBinding.<ItemInboxMessageBinding>inflateInternal(inflater, R.layout.item_inbox_message, root, attachToRoot, component);
  }

  public static ItemInboxMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInboxMessageBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemInboxMessageBinding>inflateInternal(inflater, R.layout.item_inbox_message, null, false, component);
  }

  public static ItemInboxMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInboxMessageBinding bind(View view, Object component) {
    // The view must be the root of an item_inbox_message layout, since the result is cast to this
    // type.
    return (ItemInboxMessageBinding)bind(component, view, R.layout.item_inbox_message);
  }
}
