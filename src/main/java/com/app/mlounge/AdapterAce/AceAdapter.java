/*
 * List adapter for a grid of live channels: each item is a map, and each row shows the map's
 * values under a title key and a link key, which the public constructor takes from FragmentAce and
 * subclasses pass in themselves.
 */
package com.app.mlounge.AdapterAce;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.mlounge.R;
import com.app.mlounge.fragments.FragmentAce;

import java.util.ArrayList;
import java.util.HashMap;

/** One item_ace per live channel found: its title and stream id. */
public class AceAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<HashMap<String, String>> items;
    /**
     * The map keys read for the two texts of each row.
     */
    private final String titleKey;
    private final String linkKey;

    public AceAdapter(Context context, ArrayList<HashMap<String, String>> items) {
        this(context, items, FragmentAce.ACE_TITLE, FragmentAce.ACE_LINK);
    }

    protected AceAdapter(Context context, ArrayList<HashMap<String, String>> items, String titleKey, String linkKey) {
        this.context = context;
        this.items = items;
        this.titleKey = titleKey;
        this.linkKey = linkKey;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        // A recycled row is reused and only a missing one is inflated.
        if (rowView == null) {
            rowView = LayoutInflater.from(context).inflate(R.layout.item_ace, parent, false);
        }
        // Both texts are rewritten on every call, so a recycled row never keeps the previous
        // item's values.
        HashMap<String, String> item = items.get(position);
        ((TextView) rowView.findViewById(R.id.txt_title)).setText(item.get(titleKey));
        ((TextView) rowView.findViewById(R.id.txt_link)).setText(item.get(linkKey));
        return rowView;
    }
}
