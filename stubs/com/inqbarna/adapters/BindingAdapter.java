// Stands in for com.inqbarna.adapters.BindingAdapter of InQBarna's list-adapter library (not served).
// Java, as its callers use it: Kotlin subclasses call both setItemBinder(...) and `itemBinder = ...`.
// The override component is held as an Object and handed to DataBindingUtil by reflection: its type,
// androidx.databinding.DataBindingComponent, is generated into the app (src/main/java/androidx/databinding)
// and doesn't compile yet, while this stand-in has to.
package com.inqbarna.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A RecyclerView adapter whose rows are data-binding layouts: the view type of a row is the
 * {@link TypeMarker#getItemType() layout} of its item, the layout is inflated through
 * {@link DataBindingUtil} (with the override component, if any) and the {@link ItemBinder} sets
 * the item on the row's binding.
 */
public abstract class BindingAdapter extends RecyclerView.Adapter<BindingAdapter.BindingHolder> {

    private ItemBinder<? super TypeMarker> itemBinder;
    private Object overrideComponent;
    private LifecycleOwner lifecycleOwner;

    public abstract TypeMarker getDataAt(int position);

    public ItemBinder<? super TypeMarker> getItemBinder() {
        return itemBinder;
    }

    public void setItemBinder(ItemBinder<? super TypeMarker> itemBinder) {
        this.itemBinder = itemBinder;
    }

    /** The component given to the rows' bindings, in place of the default one. */
    public void setOverrideComponent(@Nullable Object component) {
        this.overrideComponent = component;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** The lifecycle owner of the rows' bindings (for the LiveData they observe). */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public int getItemViewType(int position) {
        return getDataAt(position).getItemType();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = overrideComponent != null
                ? inflateWithComponent(inflater, viewType, parent, overrideComponent)
                : DataBindingUtil.inflate(inflater, viewType, parent, false);
        if (binding == null) {
            throw new IllegalStateException("Layout " + parent.getResources().getResourceName(viewType)
                    + " is not a data-binding layout");
        }
        binding.setLifecycleOwner(lifecycleOwner);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        TypeMarker data = getDataAt(position);
        if (itemBinder != null) {
            itemBinder.bindVariables(holder.variableBinding, position, data);
        }
        holder.variableBinding.getBinding().executePendingBindings();
    }

    /** DataBindingUtil.inflate(inflater, layoutId, parent, false, component). */
    private static ViewDataBinding inflateWithComponent(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        Object component) {
        for (Method method : DataBindingUtil.class.getMethods()) {
            if (method.getName().equals("inflate") && method.getParameterTypes().length == 5) {
                try {
                    return (ViewDataBinding) method.invoke(null, inflater, layoutId, parent, false, component);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("DataBindingUtil has no inflate(..., DataBindingComponent)");
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final VariableBinding variableBinding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.variableBinding = new VariableBinding(binding);
        }
    }
}
