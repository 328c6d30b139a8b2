/*
 * Binds the services_view layout to a ServicesView story object. It exposes the six clickable
 * service containers and their six icon boxes as final fields. The static factories either inflate
 * the layout or attach to an existing view, and every one of them ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.services_view. setStory is left to the
 * subclass, which pushes the story into the views, while getStory returns whatever was last stored
 * in mStory.
 */
package com.lordetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordetia.core.R;
import com.lordetia.core.data.contents.ServicesView;

public abstract class ServicesViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerBolsa;

  @NonNull
  public final ConstraintLayout containerCine;

  @NonNull
  public final ConstraintLayout containerHoroscopo;

  @NonNull
  public final ConstraintLayout containerJuegos;

  @NonNull
  public final ConstraintLayout containerResultados;

  @NonNull
  public final ConstraintLayout containerTelevision;

  @NonNull
  public final View icBoxBolsa;

  @NonNull
  public final View icBoxCine;

  @NonNull
  public final View icBoxHoroscopo;

  @NonNull
  public final View icBoxJuegos;

  @NonNull
  public final View icBoxResultados;

  @NonNull
  public final View icBoxTelevision;

  /**
   * Holds the story passed to setStory. It is null until one is set, and getStory returns it
   * unchanged.
   */
  @Bindable
  protected ServicesView mStory;

  /**
   * Receives the views the subclass has already looked up and stores each one in its final field.
   * The binding component, root and local-field count go straight to ViewDataBinding.
   */
  protected ServicesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerBolsa, ConstraintLayout containerCine,
      ConstraintLayout containerHoroscopo, ConstraintLayout containerJuegos,
      ConstraintLayout containerResultados, ConstraintLayout containerTelevision,
      View icBoxBolsa, View icBoxCine, View icBoxHoroscopo, View icBoxJuegos,
      View icBoxResultados, View icBoxTelevision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBolsa = containerBolsa;
    this.containerCine = containerCine;
    this.containerHoroscopo = containerHoroscopo;
    this.containerJuegos = containerJuegos;
    this.containerResultados = containerResultados;
    this.containerTelevision = containerTelevision;
    this.icBoxBolsa = icBoxBolsa;
    this.icBoxCine = icBoxCine;
    this.icBoxHoroscopo = icBoxHoroscopo;
    this.icBoxJuegos = icBoxJuegos;
    this.icBoxResultados = icBoxResultados;
    this.icBoxTelevision = icBoxTelevision;
  }

  public abstract void setStory(@Nullable ServicesView story);

  @Nullable
  public ServicesView getStory() {
    return mStory;
  }

  public static ServicesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers without a custom component can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, a non-null
    // root only supplies layout params.
    return ViewDataBinding.<ServicesViewBinding>inflateInternal(inflater, R.layout.services_view, root, attachToRoot, component);
  }

  public static ServicesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent and left for the
    // caller to place.
    return ViewDataBinding.<ServicesViewBinding>inflateInternal(inflater, R.layout.services_view, null, false, component);
  }

  public static ServicesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicesViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general type. The view should come from
    // the services_view layout.
    return (ServicesViewBinding)bind(component, view, R.layout.services_view);
  }
}
