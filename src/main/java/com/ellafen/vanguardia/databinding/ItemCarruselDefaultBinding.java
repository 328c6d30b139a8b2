/*
 * Declares the binding type for the default carousel item layout. It exposes the image, summary
 * and title views as public final fields and holds the CarruselItemViewModel that a subclass
 * binds. The static inflate methods load R.layout.item_carrusel_default, with the overloads that
 * lack a component using DataBindingUtil's default component. bind attaches to a view that is
 * already inflated from that layout.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.viewmodel.BoardCarruselViewModel;

public abstract class ItemCarruselDefaultBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the views the subclass maps; the reference never
     * changes afterwards.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    /**
     * Stored by the subclass's setModel; getModel returns the last value set, or null before any
     * model is set.
     */
    @Bindable
    protected BoardCarruselViewModel.CarruselItemViewModel mModel;

    /**
     * The subclass maps the layout's views first and passes them here, so the three view fields
     * are set before any binding runs.
     */
    protected ItemCarruselDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, TextView summary, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.summary = summary;
        this.title = title;
    }
    public abstract void setModel(@Nullable BoardCarruselViewModel.CarruselItemViewModel Model);
    @Nullable
    public BoardCarruselViewModel.CarruselItemViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemCarruselDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarruselDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemCarruselDefaultBinding>inflateInternal(inflater, R.layout.item_carrusel_default, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCarruselDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCarruselDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root comes back detached, which suits adapters that attach item
        // views themselves.
        return ViewDataBinding.<ItemCarruselDefaultBinding>inflateInternal(inflater, R.layout.item_carrusel_default, null, false, component);
    }
    public static ItemCarruselDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCarruselDefaultBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for a view already inflated from item_carrusel_default.
        return (ItemCarruselDefaultBinding)bind(component, view, R.layout.item_carrusel_default);
    }
}
