// Stands in for com.inqbarna.adapters.BasicBindingAdapter of InQBarna's list-adapter library (not served).
// Java, as its callers use it: Kotlin code calls both setItems(...) and `items = ...`.
package com.inqbarna.adapters;

import java.util.ArrayList;
import java.util.List;

/** A {@link BindingAdapter} over a plain list of items. */
public class BasicBindingAdapter<T extends TypeMarker> extends BindingAdapter {

    private final List<T> items = new ArrayList<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public BasicBindingAdapter(ItemBinder<? super T> itemBinder) {
        // The binder is only ever given this adapter's items, which are T
        setItemBinder((ItemBinder) itemBinder);
    }

    public List<T> getItems() {
        return items;
    }

    /** Replaces the shown items by {@code items} (none if null). */
    public void setItems(List<? extends T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** The adapter's own list of items; whoever changes it notifies the adapter. */
    public List<T> editableList() {
        return items;
    }

    @Override
    public T getDataAt(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
