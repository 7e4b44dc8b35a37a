/*
 * Stand-in for the Pluto slider (com.opensooq.android:pluto), which no registry here serves: the
 * adapter that makes one slide's view holder per position.
 */
package com.opensooq.pluto.base;

import android.view.ViewGroup;

import java.util.List;

public abstract class PlutoAdapter<T, VH extends PlutoViewHolder<T>> {
    private final List<T> items;

    public PlutoAdapter(List<T> items) {
        this.items = items;
    }

    public abstract VH getViewHolder(ViewGroup parent, int viewType);

    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }
}
