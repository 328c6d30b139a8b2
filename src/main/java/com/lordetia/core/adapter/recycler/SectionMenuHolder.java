/*
 * Plain RecyclerView view holder that only passes the given item view to the base holder, with no
 * state of its own.
 */
package com.lordetia.core.adapter.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder commun menu items
 */
public class SectionMenuHolder extends RecyclerView.ViewHolder {
    public SectionMenuHolder(View itemView) {
        super(itemView);
    }
}
