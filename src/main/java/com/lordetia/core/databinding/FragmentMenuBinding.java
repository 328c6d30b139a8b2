/*
 * Exposes the views of the fragment_menu layout as typed final fields and offers static ways to
 * get an instance. The inflate overloads build the view tree from R.layout.fragment_menu through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view tree that already
 * exists. Each short overload passes DataBindingUtil.getDefaultComponent() to its component-taking
 * twin, so both paths end in the same library call. A concrete subclass supplies the view
 * references through the protected constructor.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordetia.core.R;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView edition;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView menuReadLater;

  @NonNull
  public final TextView privacyArea;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorLast;

  /**
   * Subclasses pass views already found in the inflated tree; the fields are final, so each keeps
   * pointing at the same view for the life of the binding.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edition, RecyclerView list, TextView menuReadLater, TextView privacyArea,
      View separator, View separatorLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edition = edition;
    this.list = list;
    this.menuReadLater = menuReadLater;
    this.privacyArea = privacyArea;
    this.separator = separator;
    this.separatorLast = separatorLast;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and its layout params
    // are not resolved against a container, so the caller must add it somewhere itself.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from R.layout.fragment_menu.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
