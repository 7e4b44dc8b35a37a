/* Stand-in for the Pluto slider (see PlutoAdapter): one slide, inflated from a layout. */
package com.opensooq.pluto.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class PlutoViewHolder<T> {
    public final View itemView;

    public PlutoViewHolder(ViewGroup parent, int layoutId) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public <V extends View> V getView(int id) {
        return itemView.findViewById(id);
    }

    public abstract void set(T item, int position);
}
